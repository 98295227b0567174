/*
 * Drives the Taobao sign-in and page opening through both entry points, the Weex-style taobao
 * module and the uni-style uniplugin_baichuan module, against the Alibaba stubs, comparing the
 * exact reply JSON.
 */
package fun.norvonex.app;

import static fun.norvonex.app.UniAppHost.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaobaoTest {
    /**
     * User fields shared by the successful login replies; the comparison is on exact text, so
     * their order matters.
     */
    private static final String USER = "\"openId\":\"o1\",\"nickName\":\"Nick\",\"accessToken\":\"t1\",\"userId\":\"u1\"";

    @Before
    public void startApp() throws Exception {
        UniAppHost.startHooks();
    }

    @After
    public void forgetAccount() {
        // The sign-in stub signs in whoever this property names, so it is cleared to keep later
        // tests signed out.
        System.clearProperty("alibc.account");
    }

    @Test
    public void weexSignInThenSignedIn() throws Exception {
        System.setProperty("alibc.account", "o1,Nick,t1,u1");
        assertEquals("reply {\"code\":1000,\"data\":{" + USER + "},\"msg\":\"操作成功\"}", call("taobao", "login", "[{}]").get(0));
        // The second call in the same test sees the session from the first and adds isLogin true.
        assertEquals("reply {\"code\":1000,\"data\":{\"isLogin\":true," + USER + "},\"msg\":\"操作成功\"}",
                call("taobao", "login", "[{}]").get(0));
    }

    @Test
    public void uniSignInThenSignedIn() throws Exception {
        System.setProperty("alibc.account", "o1,Nick,t1,u1");
        // Uni replies carry msg 调用成功 and a success flag instead of 操作成功.
        assertEquals("reply {\"msg\":\"调用成功\",\"code\":1000,\"data\":{" + USER + "},\"success\":true}",
                call("uniplugin_baichuan", "login", "[{}]").get(0));
        assertEquals("reply {\"msg\":\"调用成功\",\"code\":1000,\"data\":{\"isLogin\":true," + USER + "},\"success\":true}",
                call("uniplugin_baichuan", "login", "[{}]").get(0));
    }

    @Test
    public void signInCancelled() throws Exception {
        // With no account set the stub cancels; the Weex module answers code 999, the uni module
        // code -1.
        assertEquals("reply {\"code\":999,\"msg\":\"用户取消登录\"}", call("taobao", "login", "[{}]").get(0));
        assertEquals("reply {\"msg\":\"用户取消登录\",\"code\":-1,\"success\":false}", call("uniplugin_baichuan", "login", "[{}]").get(0));
    }

    @Test
    public void weexOpenUrl() throws Exception {
        List<String> lines = call("taobao", "openUrl", "[\"https://s.taobao.com/item?id=7\"]");
        assertEquals("reply {\"code\":1000,\"msg\":\"操作成功\"}", lines.get(0));
        assertTrue(lines.contains("start https://s.taobao.com/item?id=7"));
    }

    @Test
    public void uniOpenUrlRepliesFromTheTradeCallback() throws Exception {
        List<String> lines = call("uniplugin_baichuan", "openUrl", "[\"https://s.taobao.com/item?id=7\"]");
        assertEquals("reply {\"msg\":\"调用成功\",\"code\":1000,\"success\":true}", lines.get(0));
        assertTrue(lines.contains("start https://s.taobao.com/item?id=7"));
        // An empty url makes the stub call onFailure with -1 and url为空, which the uni module
        // passes on as its reply.
        assertEquals("reply {\"msg\":\"url为空\",\"code\":-1,\"success\":false}", call("uniplugin_baichuan", "openUrl", "[\"\"]").get(0));
    }
}
