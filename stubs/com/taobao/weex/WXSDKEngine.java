package com.taobao.weex;

import io.dcloud.feature.uniapp.common.UniModule;

/**
 * Stand-in for the uni-app runtime's Weex engine (host program): only the base of Weex-style
 * modules.
 */
public class WXSDKEngine {
    public abstract static class DestroyableModule extends UniModule {
        public abstract void destroy();
    }
}
