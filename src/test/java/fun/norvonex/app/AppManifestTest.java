/*
 * Checks the app's merged manifest under Robolectric: the Weixin callback activity must be
 * exported and must close itself when started, and each permission name in the app's
 * Manifest.permission must resolve to a declared permission.
 */
package fun.norvonex.app;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import fun.norvonex.app.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppManifestTest {
    private final PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();

    @Test
    public void weixinReachesItsCallback() throws Exception {
        // getActivityInfo throws NameNotFoundException when the activity is not declared, which
        // fails the test.
        ActivityInfo info = packageManager.getActivityInfo(
                new ComponentName("fun.norvonex.app", "fun.norvonex.app.wxapi.WXEntryActivity"), 0);
        assertTrue(info.exported);
        Intent callback = new Intent().setClassName("fun.norvonex.app", "fun.norvonex.app.wxapi.WXEntryActivity");
        // setup runs create, start and resume, and the activity is expected to have called finish
        // by then.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, callback).setup().get().isFinishing());
    }

    @Test
    public void everyPermissionNameIsDeclared() throws Exception {
        for (Field name : Manifest.permission.class.getFields()) {
            // getPermissionInfo throws for a name with no declared permission, so the loop fails
            // on the first missing one.
            packageManager.getPermissionInfo((String) name.get(null), 0);
        }
    }
}
