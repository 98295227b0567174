package com.alibaba.baichuan.trade.biz.applink.adapter;

/**
 * Stand-in for the Alibaba trade SDK's handling of a client that fails to open (outside code).
 */
public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5
}
