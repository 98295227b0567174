package io.dcloud.feature.uniapp;

import android.app.Application;

import io.dcloud.weex.AppHookProxy;

/**
 * Stand-in for the uni-app runtime's uni-style app-start hook (host program); it also gets the
 * start of each sub-process.
 */
public interface UniAppHookProxy extends AppHookProxy {
    void onSubProcessCreate(Application application);
}
