/*
 * Tests LoginActivity after a protocol whose pactTipTitle holds one jump-tagged link has been
 * cached; setUp builds a fresh activity for each test. One test checks that login is blocked until
 * the agreement checkbox is ticked. The other checks that the tag becomes plain text with a
 * clickable span that opens the user agreement.
 */
package com.evriza.wx500_66.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.evriza.wx500_66.R;
import com.miriria.base_self_innovate.util.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LoginActivity activity;

    @Before
    public void setUp() {
        // Saved before the activity is built, so the agreement line is made from this text; it
        // holds exactly one tag, hence one link.
        AppUtil.saveProtocol("{\"pactTipTitle\":\"我已阅读并同意[jump=7 ext=0 colorType=1]《用户协议》[/jump]\"}");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** The login is refused until the box is ticked, then the flag is saved and main opens. */
    @Test
    public void loginNeedsTickedBoxThenOpensMain() {
        // The checkbox starts unticked, so this first click must only show a toast.
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals(app.getString(R.string.pleaseRedUP), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(AppUtil.getLogin());

        // This click toggles the checkbox to ticked before the second login attempt.
        activity.findViewById(R.id.checkbox).performClick();
        activity.findViewById(R.id.tv_login).performClick();

        assertTrue(AppUtil.getLogin());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** The agreement line shows the link text, and the link opens the user agreement page. */
    @Test
    public void agreementLinkOpensUserAgreement() {
        TextView line = activity.findViewById(R.id.tv_agreement);
        // The tag markup is removed and its inner text kept, so only "《用户协议》" carries the link.
        assertEquals("我已阅读并同意《用户协议》", line.getText().toString());
        ClickableSpan[] links = ((Spanned) line.getText()).getSpans(0, line.length(), ClickableSpan.class);
        links[0].onClick(line);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
        // Type 0 selects the user agreement; the settings test expects 1 for the privacy page.
        assertEquals(0, intent.getIntExtra("type", -1));
    }
}
