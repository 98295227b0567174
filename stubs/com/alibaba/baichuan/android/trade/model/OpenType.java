package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the Alibaba trade SDK's ways of opening a page (outside code).
 */
public enum OpenType {
    Auto
}
