package com.alibaba.baichuan.trade.biz.login;

/**
 * Stand-in for the Alibaba sign-in's callback (outside code).
 */
public interface AlibcLoginCallback {
    void onSuccess(int loginResult, String openId, String nick);

    void onFailure(int code, String msg);
}
