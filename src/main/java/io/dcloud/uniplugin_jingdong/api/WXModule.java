/*
 * Exposes a JS-callable method that opens a URL through KeplerApiManager's web view service from
 * the current page's activity. Status reports arrive through an OpenAppAction, which moves to the
 * main thread and toasts four known error codes. The JS callback is answered as soon as the open
 * call returns, with a fixed success map.
 */
package io.dcloud.uniplugin_jingdong.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.HashMap;
import java.util.Map;

public class WXModule extends UniModule {

    /**
     * Runs off the UI thread, so status handling below posts to the main looper before touching
     * the UI.
     */
    @UniJSMethod(uiThread = false)
    public void openUrl(String url, UniJSCallback uniJSCallback) {
        // The instance context must be an Activity, or this cast throws ClassCastException.
        Activity activity=(Activity)mWXSDKInstance.getContext();
        //初始化
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        OpenAppAction action = new OpenAppAction() {
            public void onStatus(final int status, String s1) {
                // Posting to the main looper lets the toast be shown whatever thread onStatus runs
                // on. Statuses other than 3, 4, 2 and -1100 show nothing.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        // 3: 未安装京东APP, 4: 不在白名单, 2: 协议错误, -1100: 网络异常
                        if (status == 3) {
                            Toast.makeText(activity, "未安装京东APP", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (status == 4) {
                            Toast.makeText(activity, "不在白名单", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (status == 2) {
                            Toast.makeText(activity, "京东协议错误", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (status == -1100) {
                            Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                });
            }
        };
        KeplerApiManager.getWebViewService().openAppWebViewPage(activity, url, keplerAttachParameter, action);
        // The map's values are fixed and do not carry the status code passed to onStatus.
        Map<String, Object> map = new HashMap<>();
        map.put("msg", "调用成功");
        map.put("code", 1000);
        map.put("success", true);
        uniJSCallback.invoke(map);
    }

}
