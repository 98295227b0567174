/*
 * Exposes one script-callable method to the Weex bridge, which passes the caller's name and userId
 * to the chat helper and reports success.
 */
package fun.norvonex.customerservice.api;

import android.app.Activity;

import com.m7.imkfsdk.KfStartHelper;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import fun.norvonex.customerservice.utils.ResultUtils;

import java.util.HashMap;

/**
 * UniApp 插件 客服 接口
 */
public class CustomerTradeWXModule extends WXSDKEngine.DestroyableModule {

    /**
     * 自定义用户信息
     * @param params
     * @param callback
     */
    @JSMethod
    public void startCustomePage(HashMap<String, String> params,JSCallback callback) {
        // The cast requires the Weex instance's context to be an Activity; any other context type
        // throws ClassCastException here.
        Activity activity = (Activity) mWXSDKInstance.getContext();
        KfStartHelper helper = new KfStartHelper(activity);
        // 配置用户信息
        helper.initSdkChat("YOUR_ACCESS_ID", params.get("name"), params.get("userId"));
        // The reply is sent once, as soon as initSdkChat returns, with code 1000 and no data.
        callback.invoke(ResultUtils.returnSuccess("操作成功"));
    }

    @Override
    public void destroy() {

    }
}
