/*
 * Gives Weex scripts two entry points into the trade SDK. login replies with session fields either
 * at once or after the SDK's login flow. openUrl hands a link to the SDK for display. Both methods
 * use the module's Weex instance and reply through the JS callback with a Result built by
 * ResultUtils.
 */
package fun.norvonex.taobao.api;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import fun.norvonex.taobao.utils.ResultUtils;

import java.util.HashMap;
import java.util.Map;

public class AlibcTradeWXModule extends WXSDKEngine.DestroyableModule {

    /**
     * 登录
     */
    @JSMethod
    public void login(Map params, JSCallback jsCallback) {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // With an existing session, the session fields are returned without any login UI, and only
        // this map also carries isLogin set to true.
        if (alibcLogin.isLogin()) {
            Map data = new HashMap();
            data.put("openId",alibcLogin.getSession().openId);
            data.put("nickName",alibcLogin.getSession().nick);
            data.put("accessToken",alibcLogin.getSession().topAccessToken);
            data.put("userId",alibcLogin.getSession().userid);
            data.put("isLogin",true);
            jsCallback.invoke(ResultUtils.returnSuccessSet(data));
            return;
        }
        // With no session yet, the SDK runs its login flow and the reply arrives later through one
        // of these callbacks.
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String nick) {
                // Only a loginResult of 2 produces a reply; for any other value this callback
                // never invokes jsCallback. The map built here has no isLogin entry.
                if (loginResult == 2) {
                    Map data = new HashMap();
                    data.put("openId",openId);
                    data.put("nickName",nick);
                    data.put("accessToken",alibcLogin.getSession().topAccessToken);
                    data.put("userId",alibcLogin.getSession().userid);
                    jsCallback.invoke(ResultUtils.returnSuccessSet(data));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed login is answered with code 999 and the SDK's own message text.
                jsCallback.invoke(ResultUtils.returnError(msg));
            }
        });
    }

    @JSMethod
    public void openUrl(String url,JSCallback callback) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("fun.norvonex.app");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        Map<String, String> exParams = new HashMap<>();
        // The cast requires the Weex instance's context to be an Activity, or it throws
        // ClassCastException.
        Activity activity = (Activity) mWXSDKInstance.getContext();
        AlibcTrade.openByUrl(activity, "", url, null, new WebViewClient(), new WebChromeClient(), alibcShowParams, null, exParams,
                new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
        // Success is reported as soon as openByUrl returns; the trade outcome never reaches the
        // script, because both trade callbacks above are empty.
        callback.invoke(ResultUtils.returnSuccess("操作成功"));
    }
    @Override
    public void destroy() {

    }
}
