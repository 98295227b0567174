/*
 * Activity that takes all its WeChat callback handling from AbsWXCallbackActivity and adds
 * nothing.
 */
package fun.norvonex.app.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
