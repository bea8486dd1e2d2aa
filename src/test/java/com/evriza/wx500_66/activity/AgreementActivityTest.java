/*
 * Checks AgreementActivity as reached through the ARouter path "/app/text". The route's start
 * Intent is taken from the application and built into the activity. The activity must show the
 * privacy title and load the privacy HTML from the protocol that AppUtil has cached.
 */
package com.evriza.wx500_66.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evriza.wx500_66.R;
import com.miriria.base_self_innovate.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    /** /app/text with type 1 shows the privacy title and the cached privacy HTML. */
    @Test
    public void privacyRouteShowsCachedPrivacyHtml() {
        // Both protocol fields are cached, so the assertion proves that type 1 picks
        // secrecyProtocol and not userProtocol.
        AppUtil.saveProtocol("{\"userProtocol\":\"<p>user terms</p>\",\"secrecyProtocol\":\"<p>privacy terms</p>\"}");
        ARouter.getInstance().build("/app/text").withInt("type", 1).navigation();
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric, navigation() only records the start; the Intent is built into an
        // activity by hand below.
        Intent intent = shadowOf(app).getNextStartedActivity();

        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();

        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.protocol_title)).getText().toString());
        WebView webView = activity.findViewById(R.id.protocol_wv);
        assertEquals("<p>privacy terms</p>", shadowOf(webView).getLastLoadData().data);
    }
}
