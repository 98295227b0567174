/*
 * Exercises the customer-service plug-in through UniAppHost: opening a chat from a script call,
 * the permission check of its app-start hook with a toast and a delayed close on refusal, the
 * no-title window of the base proxy, and the mapping of chat message types to row codes.
 */
package fun.norvonex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.Window;

import com.m7.imkfsdk.R;
import com.m7.imkfsdk.chat.chatrow.ChatRowUtils;
import com.m7.imkfsdk.hookProxy.AppProxy;
import com.moor.imkf.model.entity.FromToMessage;

import fun.norvonex.customerservice.hookProxy.CustomerTradeAppProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void chatOpensForNameAndUserId() throws Exception {
        UniAppHost.startHooks();
        // The arguments are a JSON array whose first element is the user object, which UniAppHost
        // binds to the method's first parameter.
        List<String> lines = UniAppHost.call("customerservice", "startCustomePage", "[{\"name\":\"Li\",\"userId\":\"u7\"}]");
        assertEquals("reply {\"code\":1000,\"msg\":\"操作成功\"}", lines.get(0));
        // The chat intent carries the access id YOUR_ACCESS_ID plus the userId and name taken from
        // the arguments.
        assertTrue(lines.contains("start #Intent;action=com.m7.imkfsdk.CHAT;S.accessId=YOUR_ACCESS_ID;S.userId=u7;S.name=Li;end"));
    }

    @Test
    public void permissionDeniedForGoodClosesTwoSecondsAfterToast() throws Exception {
        // Nothing is granted here, so the PickUtils stub reports each requested permission as
        // denied.
        CustomerTradeAppProxy proxy = customerHook();
        assertTrue(proxy.getDelegate().hasWindowFeature(Window.FEATURE_NO_TITLE));
        assertEquals(application.getString(R.string.notpermession), ShadowToast.getTextOfLatestToast());
        // Idling 1900 ms and then 100 ms more brackets the close: it must not happen before 2000
        // ms but must have happened by then.
        shadowOf(application.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(proxy.isFinishing());
        shadowOf(application.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(proxy.isFinishing());
    }

    @Test
    public void permissionDeniedOnceIsAskedForAgain() throws Exception {
        shadowOf(application).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        // Phone state stays denied while its rationale flag is set, and the refusal toast is still
        // expected.
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE", true);
        customerHook();
        assertEquals(application.getString(R.string.notpermession), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allPermissionsGrantedDoNothing() throws Exception {
        shadowOf(application).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE");
        CustomerTradeAppProxy proxy = customerHook();
        // Three seconds is past the 2000 ms close delay, so a pending close would show up here.
        shadowOf(application.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(proxy.isFinishing());
    }

    @Test
    public void unregisteredAppProxyAsksForNoTitle() {
        // A bare AppProxy, not built from the registration, still asks for a no-title window in
        // onCreate.
        AppProxy proxy = new AppProxy();
        proxy.onCreate(application);
        assertTrue(proxy.getDelegate().hasWindowFeature(Window.FEATURE_NO_TITLE));
    }

    @Test
    public void chatRowTypes() {
        // Matching is case-sensitive: "Text" falls to the same 9900 code as an unknown type.
        String[] types = {"text", "image", "breaktips", "trip_query", "newCardInfo", "newCard", "NewPushQues", "Text", "unknown"};
        int[] codes = {200, 300, 800, 900, 2100, 2000, 2400, 9900, 9900};
        for (int i = 0; i < types.length; i++) {
            FromToMessage message = new FromToMessage();
            message.msgType = types[i];
            // The type string is the assertion message, so a failure names its row.
            assertEquals(types[i], codes[i], ChatRowUtils.getChattingMessageType(message));
        }
    }

    /**
     * startHooks builds fresh hook instances and runs onCreate on each, so every call repeats the
     * hook's start; the first CustomerTradeAppProxy found is returned.
     */
    private static CustomerTradeAppProxy customerHook() throws Exception {
        for (Object hook : UniAppHost.startHooks()) {
            if (hook instanceof CustomerTradeAppProxy) {
                return (CustomerTradeAppProxy) hook;
            }
        }
        throw new AssertionError("CustomerTradeAppProxy is not registered");
    }
}
