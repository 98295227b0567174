package io.dcloud.weex;

import android.app.Application;

/**
 * Stand-in for the uni-app runtime's app-start hook (host program): the runtime creates each
 * registered hooksClass and calls onCreate when the application starts.
 */
public interface AppHookProxy {
    void onCreate(Application application);
}
