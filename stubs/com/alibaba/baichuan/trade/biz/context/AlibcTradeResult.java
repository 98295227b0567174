package com.alibaba.baichuan.trade.biz.context;

/**
 * Stand-in for the Alibaba trade SDK's result of a user's action on an opened page (outside code).
 */
public class AlibcTradeResult {
}
