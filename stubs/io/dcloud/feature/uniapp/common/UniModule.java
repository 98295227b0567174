package io.dcloud.feature.uniapp.common;

import com.taobao.weex.WXSDKInstance;

/**
 * Stand-in for the uni-app runtime's module base (host program): the runtime sets the page
 * instance that the module was created on.
 */
public class UniModule {
    public WXSDKInstance mWXSDKInstance;
}
