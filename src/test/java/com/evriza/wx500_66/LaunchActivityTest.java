/*
 * Drives LaunchActivity under Robolectric against a ConfigServer started once for the whole class,
 * pointing the app at it through static Constant URLs. Each test launches the activity and idles
 * the main looper until a dialog appears or the activity finishes. It then checks the dialog
 * texts, the config saved in SharedPreferences and the next started activity against fixture JSON
 * under DATA. Constant fields are static and outlive a single test, so the URLs are set on every
 * launch and APP_TYPE is restored after the test that changes it.
 */
package com.evriza.wx500_66;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.evriza.configserver.ConfigServer;
import com.evriza.wx500_66.activity.AgreementActivity;
import com.evriza.wx500_66.activity.LaunchActivity;
import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.GsonUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Start, consent dialog, config, next screen; against the config server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private static final String DATA = "stubs/com/evriza/configserver/";
    private static ConfigServer server;

    @BeforeClass
    public static void startServer() {
        server = ConfigServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // There is a twenty-second limit. Each pass runs what is queued on the paused main looper,
        // then sleeps briefly so work that other threads post to it can arrive before the
        // condition is checked again.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private Activity launch() {
        return launch(server.configUrl(), server.protocolUrl());
    }

    private Activity launch(String configUrl, String protocolUrl) {
        // Set before setup() so that the activity created by this launch requests these URLs; the
        // failure test passes a bad value for one of them.
        Constant.PROXY_SERVER_URL = configUrl;
        Constant.PROXY_SERVER_PROTOCOL = protocolUrl;
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
    }

    private static Intent nextStarted() {
        // Removes the Intent it returns from the recorded starts, so a later call does not see it
        // again; returns null when none is recorded.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String config() {
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences(AppUtil.PREFS, 0);
        // Returns null when no config has been saved, which the failure test relies on.
        return sp.getString(AppUtil.KEY_CONFIG, null);
    }

    private static String json(String file) throws Exception {
        // The path is relative to the working directory of the test run.
        return new String(Files.readAllBytes(Paths.get(DATA + file)), "UTF-8");
    }

    @Test
    public void consentThenLoginThenMain() throws Exception {
        ArticleVo texts = GsonUtil.GsonToBean(json("protocol.json"), ArticleVo.class);
        Activity first = launch();
        // Waits, because the dialog may appear only after queued work has run on the main looper.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(texts.getUserAuthTipTitle(), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(texts.getRefuseButtonTitle(), ((TextView) dialog.findViewById(R.id.dismissTv)).getText().toString());
        assertEquals(texts.getAgreeButtonTitle(), ((TextView) dialog.findViewById(R.id.confirmTv)).getText().toString());
        TextView content = dialog.findViewById(R.id.contentTv);
        // The expected text is the tip with each [jump=… ext=… colorType=…]text[/jump] tag reduced
        // to its inner text. For example, "我已阅读并同意[jump=7 ext=0 colorType=1]《用户协议》[/jump]" becomes
        // "我已阅读并同意《用户协议》".
        assertEquals(texts.getUserAuthTip().replaceAll("\\[jump=\\d+ ext=\\d+ colorType=\\d+](.*?)\\[/jump]", "$1"),
                content.getText().toString());
        // each link opens its agreement page with the cached protocol
        Spanned spanned = (Spanned) content.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            String linkText = spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString();
            // The span is clicked directly rather than by touch. The Intent it starts is then
            // built into a real AgreementActivity to check what its WebView loaded.
            link.onClick(content);
            Intent page = nextStarted();
            assertEquals("com.evriza.wx500_66.activity.AgreementActivity", page.getComponent().getClassName());
            WebView web = Robolectric.buildActivity(AgreementActivity.class, page).setup().get().findViewById(R.id.protocol_wv);
            // A link whose text contains "隐私" must show the secrecy protocol; any other link must
            // show the user protocol.
            assertEquals(linkText.contains("隐私") ? texts.getSecrecyProtocol() : texts.getUserProtocol(),
                    shadowOf(web).getLastLoadData().data);
        }

        // refuse: the dialog closes, the app stays on the launch screen
        dialog.findViewById(R.id.dismissTv).performClick();
        // Runs the dismissal work queued on the main looper before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(first.isFinishing());
        assertNull(nextStarted());
        // isFirst stays true after a refusal, which is why the next launch shows the dialog again.
        assertTrue(AppUtil.isFirst());

        // next start asks again; agree saves the config (the stand-in answers 10010) and opens login
        Activity second = launch();
        // getLatestDialog keeps returning the first dialog until a new one is shown, so the wait
        // compares by identity.
        idleUntil(() -> ShadowDialog.getLatestDialog() != dialog);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.confirmTv).performClick();
        idleUntil(second::isFinishing);
        assertEquals("com.evriza.wx500_66.activity.LoginActivity", nextStarted().getComponent().getClassName());
        // The expected value wraps update.json as initDataVo and round-trips it through
        // ConfigResponse and Gson. That way it matches the saved string's field order and
        // formatting rather than the raw file.
        assertEquals(GsonUtil.GsonToString(GsonUtil.GsonToBean(
                "{\"initDataVo\":" + json("update.json") + "}", ConfigResponse.class)), config());
        assertFalse(AppUtil.isFirst());

        // a later start, logged in, skips the dialog and opens main
        AppUtil.saveLogin(true);
        Activity third = launch();
        idleUntil(third::isFinishing);
        // Getting the same dialog object as before means this launch showed no new dialog.
        assertSame(again, ShadowDialog.getLatestDialog());
        assertEquals("com.evriza.wx500_66.activity.MainActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void functionConfigIsFetchedAndSaved() throws Exception {
        // With isFirst false the launch takes the no-dialog path, and with APP_TYPE 2 the saved
        // config must equal function.json.
        AppUtil.setFirst(false);
        Constant.APP_TYPE = 2;
        try {
            Activity activity = launch();
            idleUntil(activity::isFinishing);
        } finally {
            // APP_TYPE is a static field, so it is restored in finally, even if the launch throws,
            // and later tests run with 1.
            Constant.APP_TYPE = 1;
        }
        assertEquals(GsonUtil.GsonToString(GsonUtil.GsonToBean(json("function.json"),
                ConfigResponse.class)), config());
        assertEquals("com.evriza.wx500_66.activity.LoginActivity", nextStarted().getComponent().getClassName());
    }

    /** A failed protocol or config request is told, and the screen closes. */
    @Test
    public void failedRequestIsToldAndTheScreenCloses() throws Exception {
        // The protocol URL gets a path the server answers with 404, so the failure toast is shown
        // and no consent dialog opens.
        Activity activity = launch(server.configUrl(), server.configUrl() + "missing");
        idleUntil(activity::isFinishing);
        assertEquals("网络请求失败: HTTP 404", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        AppUtil.setFirst(false);
        // Clears the first toast so the next check sees only the one from the config request.
        ShadowToast.reset();
        // Now only the config URL is bad. Since isFirst is false, the config request is the one
        // that fails, and nothing is saved or started.
        activity = launch(server.configUrl() + "missing/", server.protocolUrl());
        idleUntil(activity::isFinishing);
        assertEquals("网络请求失败: HTTP 404", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertNull(config());
    }
}
