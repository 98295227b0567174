package com.taobao.weex.bridge;

/**
 * Stand-in for the uni-app runtime's Weex callback (host program): hands a reply back to the
 * script.
 */
public interface JSCallback {
    void invoke(Object data);
}
