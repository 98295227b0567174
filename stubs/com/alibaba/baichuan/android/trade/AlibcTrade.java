package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

import java.util.Map;

/**
 * Stand-in for the Alibaba trade SDK's page opening and the Taobao client behind it (outside code):
 * the url opens as a page, the H5 fallback.
 */
public class AlibcTrade {
    public static final int EMPTY_URL = -1;

    public static void openByUrl(Activity activity, String title, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, Object taokeParams, Map<String, String> exParams,
                                 AlibcTradeCallback callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onFailure(EMPTY_URL, "url为空");
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        callback.onTradeSuccess(new AlibcTradeResult());
    }
}
