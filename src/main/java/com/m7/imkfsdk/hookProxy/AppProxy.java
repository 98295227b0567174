/*
 * Hook proxy whose onCreate receives the Application, not an activity bundle, and asks for a
 * window without a title bar.
 */
package com.m7.imkfsdk.hookProxy;

import android.app.Application;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import io.dcloud.weex.AppHookProxy;

public class AppProxy extends AppCompatActivity implements AppHookProxy {
    @Override
    public void onCreate(Application application) {
        // 隐藏标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

}
