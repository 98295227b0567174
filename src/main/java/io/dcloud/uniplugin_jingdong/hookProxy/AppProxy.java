/*
 * Starts asynchronous KeplerApiManager initialization when the uni-app host application is
 * created. It passes the app key and secret, the device's Settings.Secure ANDROID_ID, and an OAID
 * supplier. A failure shows a short toast, while success and sub-process creation do nothing.
 */
package io.dcloud.uniplugin_jingdong.hookProxy;

import android.app.Application;
import android.provider.Settings;
import android.widget.Toast;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.IOaidCallBck;
import com.kepler.jd.login.KeplerApiManager;

import io.dcloud.feature.uniapp.UniAppHookProxy;

public class AppProxy implements UniAppHookProxy {

	@Override
	public void onCreate(Application application) {
		// ANDROID_ID is read synchronously on this call, before the asynchronous initialization
		// starts.
		KeplerApiManager.asyncInitSdk(application, "YOUR_KEPLER_APP_KEY", "YOUR_KEPLER_APP_SECRET", Settings.Secure.getString(application.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID), new IOaidCallBck() {
			@Override
			public String getOaid() {
				// 固定的占位值
				return "oaid";
			}
		},new AsyncInitListener() {
			@Override
			public void onSuccess() {
			}

			@Override
			public void onFailure() {
				Toast.makeText(application.getApplicationContext(), "京东SDK初始化失败", Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void onSubProcessCreate(Application application) {

	}
}
