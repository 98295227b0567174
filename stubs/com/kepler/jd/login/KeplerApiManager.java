package com.kepler.jd.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.IOaidCallBck;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

/**
 * Stand-in for the JD Kepler SDK and the JD app behind it (outside code): the SDK starts with its
 * keys, and a link opens in whichever installed app handles it.
 */
public class KeplerApiManager {
    public static final int STATUS_OPENED = 1;
    public static final int STATUS_NOT_INSTALLED = 3;

    private static String appKey;
    private static String appSecret;
    private static String deviceId;

    /**
     * The listener fires before this returns, only an empty key or secret fails, and the
     * application and OAID callback are ignored.
     */
    public static void asyncInitSdk(Application application, String key, String secret, String id,
                                    IOaidCallBck oaidCallBck, AsyncInitListener listener) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(secret)) {
            listener.onFailure();
            return;
        }
        appKey = key;
        appSecret = secret;
        deviceId = id;
        listener.onSuccess();
    }

    public static WebViewService getWebViewService() {
        return new WebViewService();
    }

    public static class WebViewService {
        public void openAppWebViewPage(Activity activity, String url, KeplerAttachParameter parameter,
                                       OpenAppAction action) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
                action.onStatus(STATUS_NOT_INSTALLED, url);
                return;
            }
            activity.startActivity(intent);
            action.onStatus(STATUS_OPENED, url);
        }
    }
}
