package fun.norvonex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;
import io.dcloud.weex.AppHookProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The uni-app runtime's part, as a short example: reads the plug-in registration from the app's
 * assets, runs each hooksClass, creates the module registered under -Dplugin on a started page and
 * calls its method -Dmethod with the JSON array -Dargs and a callback, then prints what came back.
 * Start: mvn -q test -Dtest=UniAppHost -Dplugin=… -Dmethod=… -Dargs='[…]'
 */
@RunWith(RobolectricTestRunner.class)
public class UniAppHost {

    /**
     * Needs -Dplugin and -Dmethod. A missing -Dargs counts as an empty array.
     */
    @Test
    public void start() throws Exception {
        startHooks();
        for (String line : call(System.getProperty("plugin"), System.getProperty("method"), System.getProperty("args"))) {
            System.out.println(line);
        }
    }

    static JSONArray registration() throws Exception {
        // Each nativePlugins entry names a hooksClass and its plugins list.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("dcloud_uniplugins.json")) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("nativePlugins");
        }
    }

    /** Creates each registered hooksClass and calls its onCreate, as the app's start does. */
    public static List<Object> startHooks() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        List<Object> hooks = new ArrayList<>();
        for (Object entry : registration()) {
            // Every entry needs a hooksClass with a no-argument constructor that implements
            // AppHookProxy, or the lookup or the cast throws.
            AppHookProxy hook = (AppHookProxy) Class.forName(((JSONObject) entry).getString("hooksClass"))
                    .getDeclaredConstructor().newInstance();
            hook.onCreate(application);
            hooks.add(hook);
        }
        return hooks;
    }

    /**
     * Calls a plug-in method and runs the main looper; answers "reply …" for each callback, then
     * "toast …" for each toast shown and "start …" for each activity started since the last call.
     */
    public static List<String> call(String plugin, String method, String args) throws Exception {
        String moduleClass = null;
        for (Object entry : registration()) {
            // Only the first plugin of each entry is compared. If two entries share a name, the
            // later one wins.
            JSONObject module = ((JSONObject) entry).getJSONArray("plugins").getJSONObject(0);
            if (module.getString("name").equals(plugin)) {
                moduleClass = module.getString("class");
            }
        }
        // A plugin name that is not registered leaves moduleClass null, and Class.forName then
        // throws NullPointerException.
        UniModule module = (UniModule) Class.forName(moduleClass).getDeclaredConstructor().newInstance();
        // Each call gets a new module on a newly started activity, so no module state carries over
        // from one call to the next.
        module.mWXSDKInstance = new WXSDKInstance(Robolectric.buildActivity(Activity.class).setup().get());
        List<String> lines = new ArrayList<>();
        for (Method m : module.getClass().getMethods()) {
            // Every method with this name that carries either script mark is invoked, overloads
            // included.
            if (m.getName().equals(method) && (m.isAnnotationPresent(JSMethod.class) || m.isAnnotationPresent(UniJSMethod.class))) {
                Type[] types = m.getGenericParameterTypes();
                // Null args count as [].
                JSONArray values = JSON.parseArray(args == null ? "[]" : args);
                Object[] params = new Object[types.length];
                // Every parameter but the last is filled from args in order and converted to its
                // declared generic type; missing values are null. The last parameter must be the
                // callback, so a method without parameters throws.
                for (int i = 0; i < types.length - 1; i++) {
                    params[i] = i < values.size() ? values.getObject(i, types[i]) : null;
                }
                params[types.length - 1] = new Reply(lines);
                m.invoke(module, params);
            }
        }
        Application application = RuntimeEnvironment.getApplication();
        // Runs the work posted to the main looper, so later callbacks, toasts and starts are all
        // in before collection.
        shadowOf(Looper.getMainLooper()).idle();
        for (Toast toast : shadowOf(application).getShownToasts()) {
            lines.add("toast " + ReflectionHelpers.getField(shadowOf(toast), "text"));
        }
        shadowOf(application).getShownToasts().clear();
        for (Intent started; (started = shadowOf(application).getNextStartedActivity()) != null; ) {
            lines.add("start " + started.toUri(0));
        }
        return lines;
    }

    /**
     * One callback type serves both Weex and uni methods. Each invoke adds a reply line with the
     * data as JSON.
     */
    static class Reply implements JSCallback, UniJSCallback {
        private final List<String> lines;

        Reply(List<String> lines) {
            this.lines = lines;
        }

        @Override
        public void invoke(Object data) {
            lines.add("reply " + JSON.toJSONString(data));
        }
    }
}
