/*
 * Hooks application startup to begin the trade SDK's asynchronous initialization; success does
 * nothing, and failure shows a short toast.
 */
package fun.norvonex.taobao.hookProxy;

import android.app.Application;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

import io.dcloud.weex.AppHookProxy;

public class AlibcTradeAppProxy implements AppHookProxy {
    @Override
    public void onCreate(Application application) {
        AlibcTradeSDK.asyncInit(application, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int code, String msg) {
                // The toast uses the application context and appends the SDK's failure message to
                // the fixed prefix.
                Toast.makeText(application.getApplicationContext(), "百川初始化失败" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
