package com.alibaba.baichuan.trade.biz.login;

/**
 * Stand-in for the Alibaba sign-in service (a sign-in service, not rebuilt): the sign-in page signs
 * in the account given in the system property alibc.account as openId,nick,accessToken,userId;
 * with none given, the sign-in is cancelled.
 */
public class AlibcLogin {
    public static final int LOGIN_SUCCESS = 2;
    public static final int LOGIN_CANCELLED = -1;

    /** Set by AlibcTradeSDK.asyncInit. */
    public static AlibcLogin instance;

    private Session session;

    public static AlibcLogin getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return session != null;
    }

    public Session getSession() {
        return session;
    }

    public void showLogin(AlibcLoginCallback callback) {
        String account = System.getProperty("alibc.account");
        if (account == null || account.isEmpty()) {
            callback.onFailure(LOGIN_CANCELLED, "用户取消登录");
            return;
        }
        String[] fields = account.split(",", 4);
        Session signedIn = new Session();
        signedIn.openId = fields[0];
        signedIn.nick = fields.length > 1 ? fields[1] : "";
        signedIn.topAccessToken = fields.length > 2 ? fields[2] : "";
        signedIn.userid = fields.length > 3 ? fields[3] : "";
        session = signedIn;
        callback.onSuccess(LOGIN_SUCCESS, signedIn.openId, signedIn.nick);
    }

    public static class Session {
        public String openId;
        public String nick;
        public String topAccessToken;
        public String userid;
    }
}
