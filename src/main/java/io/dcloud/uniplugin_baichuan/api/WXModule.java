/*
 * Exposes two methods to uni-app JavaScript, login and openUrl, both run off the UI thread. Each
 * builds a result map that starts as a success (code 1000), then hands work to the Baichuan trade
 * SDK. Its asynchronous callbacks either pass that map back unchanged or overwrite msg, code and
 * success with the SDK's error before invoking the JS callback. A map is never reused between
 * calls.
 */
package io.dcloud.uniplugin_baichuan.api;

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
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.HashMap;
import java.util.Map;

public class WXModule extends UniModule {


    /**
     * Reports an existing session at once. Otherwise it shows the SDK login page and answers from
     * the login callback, so the JS callback may fire well after this method returns.
     */
    @UniJSMethod(uiThread = false)
    public void login(JSONObject options, UniJSCallback callback) {
        // 创建返回数据
        Map resultMap = new HashMap();
        // These defaults stand unless a failure callback overwrites the same three keys.
        resultMap.put("msg", "调用成功");
        resultMap.put("code", 1000);
        resultMap.put("success", true);
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // The early return keeps the login page from opening when a session already exists.
        if (alibcLogin.isLogin()) {
            // 创建返回的用户数据
            Map userInfoMap = new HashMap();
            userInfoMap.put("openId", alibcLogin.getSession().openId);
            userInfoMap.put("nickName", alibcLogin.getSession().nick);
            userInfoMap.put("accessToken", alibcLogin.getSession().topAccessToken);
            userInfoMap.put("userId", alibcLogin.getSession().userid);
            // Only this already-logged-in branch sets isLogin. The fresh-login data map below has
            // no such key.
            userInfoMap.put("isLogin", true);
            resultMap.put("data", userInfoMap);
            callback.invoke(resultMap);
            return;
        }
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int result, String openId, String nickName) {
                // Only result 2 produces a reply. For any other result value, onSuccess returns
                // without invoking the callback.
                if (result == 2) {
                    Map userInfoMap = new HashMap();
                    userInfoMap.put("openId", openId);
                    userInfoMap.put("nickName", nickName);
                    // openId and nickName come from the callback arguments, while accessToken and
                    // userId are read from the session the login just created.
                    userInfoMap.put("accessToken", alibcLogin.getSession().topAccessToken);
                    userInfoMap.put("userId", alibcLogin.getSession().userid);
                    resultMap.put("data", userInfoMap);
                    callback.invoke(resultMap);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // The error overwrites the default msg, code and success. No data key is added, so
                // JS sees only the failure fields.
                resultMap.put("msg", errMsg);
                resultMap.put("code", errCode);
                resultMap.put("success", false);
                callback.invoke(resultMap);
            }
        });
    }

    /**
     * Opens a URL through the Taobao client where possible. It falls back to an H5 page when the
     * native open fails, then reports the outcome through the callback.
     */
    @UniJSMethod(uiThread = false)
    public void openUrl(String url, UniJSCallback callback) {
        // 创建返回数据
        Map resultMap = new HashMap();
        resultMap.put("msg", "调用成功");
        resultMap.put("code", 1000);
        resultMap.put("success", true);

        AlibcShowParams alibcShowParams = new AlibcShowParams();
        //设置页面打开方式
        alibcShowParams.setOpenType(OpenType.Auto);
        // 设置使用手机淘宝客户端打开
        alibcShowParams.setClientType("taobao");
        // 跳回地址自定义
        alibcShowParams.setBackUrl("fun.norvonex.app");
        // 设置手机淘宝打开失败时的处理逻辑
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        // An empty map, so no extra trade parameters are sent.
        HashMap<String, String> exParams = new HashMap<>();
        // The cast requires the module's instance context to be an Activity, or a
        // ClassCastException is thrown. The same two client objects are created fresh on each
        // call.
        AlibcTrade.openByUrl((Activity) mWXSDKInstance.getContext(), "", url,
                null,
                new WebViewClient(), new WebChromeClient(),
                alibcShowParams, null, exParams
                , new AlibcTradeCallback() {
                    // tradeResult is not copied into the reply, so JS receives the untouched
                    // default map: code 1000, success true.
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                        //打开电商组件，用户操作中成功信息回调
                        callback.invoke(resultMap);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        //打开电商组件，用户操作中错误信息回调。code：错误码，msg：错误信息
                        resultMap.put("msg", msg);
                        resultMap.put("code", code);
                        resultMap.put("success", false);
                        callback.invoke(resultMap);
                    }
                }
        );
    }

}
