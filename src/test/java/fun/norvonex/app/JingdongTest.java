/*
 * Calls the JD plug-in's openUrl through UniAppHost and checks that the script gets a success
 * reply whether or not an app handles the link, with a toast when none does.
 */
package fun.norvonex.app;

import static fun.norvonex.app.UniAppHost.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JingdongTest {
    private static final String URL = "https://item.jd.com/100.html";
    /**
     * The reply is the same in both cases; only the toast or the started intent differs.
     */
    private static final String REPLY = "reply {\"msg\":\"调用成功\",\"code\":1000,\"success\":true}";

    @Before
    public void startApp() throws Exception {
        // Each test needs the hooks started first, as the app's start would do.
        UniAppHost.startHooks();
    }

    @Test
    public void linkWithoutJdApp() throws Exception {
        List<String> lines = call("uniplugin_jingdong", "openUrl", "[\"" + URL + "\"]");
        assertEquals(REPLY, lines.get(0));
        assertTrue(lines.contains("toast 未安装京东APP"));
        // The stub SDK start fails only on an empty key or secret, so this toast's absence shows
        // both were passed.
        assertFalse(lines.contains("toast 京东SDK初始化失败"));
    }

    @Test
    public void linkOpensInJdApp() throws Exception {
        ResolveInfo jdApp = new ResolveInfo();
        jdApp.activityInfo = new ActivityInfo();
        jdApp.activityInfo.packageName = "com.jingdong.app.mall";
        jdApp.activityInfo.name = "com.jingdong.app.mall.OpenActivity";
        // Registers a handler for exactly this VIEW intent, so resolveActivity in the Kepler stub
        // finds it and starts the link.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)), jdApp);
        List<String> lines = call("uniplugin_jingdong", "openUrl", "[\"" + URL + "\"]");
        assertEquals(REPLY, lines.get(0));
        assertTrue(lines.contains("start " + URL));
        assertFalse(lines.contains("toast 未安装京东APP"));
    }
}
