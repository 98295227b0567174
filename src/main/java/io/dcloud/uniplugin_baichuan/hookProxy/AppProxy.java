/*
 * Starts asynchronous AlibcTradeSDK initialization when the uni-app host application is created. A
 * failure shows a short toast with the SDK's message; success and sub-process creation do nothing.
 */
package io.dcloud.uniplugin_baichuan.hookProxy;

import android.app.Application;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

import io.dcloud.feature.uniapp.UniAppHookProxy;

public class AppProxy implements UniAppHookProxy {

	@Override
	public void onCreate(Application application) {
		AlibcTradeSDK.asyncInit(application, new AlibcTradeInitCallback() {
			@Override
			public void onSuccess() {

			}
			@Override
			public void onFailure(int code, String msg) {
				// The application context is used because no activity exists during application
				// creation.
				Toast.makeText(application.getApplicationContext(), "百川SDK初始化失败："+msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void onSubProcessCreate(Application application) {

	}
}
