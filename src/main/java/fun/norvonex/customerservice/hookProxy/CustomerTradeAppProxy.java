package fun.norvonex.customerservice.hookProxy;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.m7.imkfsdk.R;
import com.m7.imkfsdk.utils.PickUtils;

import io.dcloud.weex.AppHookProxy;

/**
 * Implements the app hook but also extends an activity that is never started as one: it runs on the
 * application as its base context.
 */
public class CustomerTradeAppProxy extends AppCompatActivity implements AppHookProxy {
    @Override
    public void onCreate(Application application) {
        attachBaseContext(application);
        // Records the feature on AppCompat's delegate, which needs no window.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        handlePermission();
    }
    private void handlePermission() {
        // Runtime permission requests exist only from API level 23; below that, permissions are
        // granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 如果 SDK 版本 >= 23
            // The request below is made when at least one of these three permissions is not granted;
            // otherwise nothing happens.
            if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                // Request code 17 identifies this request in the permission result.
                PickUtils.PermissionUtils.requestPermissions(this, 17,
                        new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE",
                                "android.permission.READ_EXTERNAL_STORAGE"},
                        new PickUtils.PermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                            }
                            @Override
                            public void onPermissionDenied(String[] deniedPermissions) {
                                // On denial, a short notice is shown, then the activity is closed
                                // two seconds later.
                                Toast.makeText(CustomerTradeAppProxy.this, R.string.notpermession, Toast.LENGTH_SHORT)
                                        .show();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CustomerTradeAppProxy.this.finish();
                                    }
                                }, 2000);
                            }
                        });
            }
        }
    }
}
