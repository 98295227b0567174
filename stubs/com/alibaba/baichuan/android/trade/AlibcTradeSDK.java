package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

/**
 * Stand-in for the Alibaba trade SDK's start (outside code): sets the SDK up for the application,
 * with nobody signed in yet.
 */
public class AlibcTradeSDK {
    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        AlibcLogin.instance = new AlibcLogin();
        callback.onSuccess();
    }
}
