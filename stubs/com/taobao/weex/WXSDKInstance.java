package com.taobao.weex;

import android.content.Context;

/**
 * Stand-in for the uni-app runtime's page instance (host program): the page's context that the
 * modules run on.
 */
public class WXSDKInstance {
    private final Context context;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
