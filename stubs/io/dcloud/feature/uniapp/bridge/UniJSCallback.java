package io.dcloud.feature.uniapp.bridge;

/**
 * Stand-in for the uni-app runtime's uni callback (host program): hands a reply back to the
 * script.
 */
public interface UniJSCallback {
    void invoke(Object data);
}
