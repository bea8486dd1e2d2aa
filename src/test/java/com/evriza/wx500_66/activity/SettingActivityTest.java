/*
 * Tests SettingActivity with the user logged in. Each entry row is clicked and the screen or
 * effect it causes is checked. Logging out, or confirming cancellation, must clear the login flag
 * and open LoginActivity.
 */
package com.evriza.wx500_66.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evriza.wx500_66.BuildConfig;
import com.evriza.wx500_66.R;
import com.miriria.base_self_innovate.util.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SettingActivity activity;

    @Before
    public void setUp() {
        // Login is saved before the activity is built, so clearing it by quit or cancellation can
        // be observed.
        AppUtil.saveLogin(true);
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Clicks a view and returns the activity it started, or null when it started none.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Version shown and toasted; the agreement pages and feedback open; log out goes to login. */
    @Test
    public void entriesOpenTheirScreens() {
        assertEquals(BuildConfig.VERSION_NAME, ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        // The version row starts nothing; it only shows a toast containing the version name.
        assertNull(click(R.id.ll_version));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(BuildConfig.VERSION_NAME));

        Intent user = click(R.id.ll_user);
        assertEquals(AgreementActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(0, user.getIntExtra("type", -1));
        // Type 1 selects the privacy agreement and type 0 the user agreement.
        assertEquals(1, click(R.id.ll_secrecy).getIntExtra("type", -1));
        assertEquals(FeedbackActivity.class.getName(), click(R.id.ll_feedback).getComponent().getClassName());

        assertEquals(LoginActivity.class.getName(), click(R.id.ll_quit).getComponent().getClassName());
        assertFalse(AppUtil.getLogin());
        // Quitting also finishes the settings screen.
        assertTrue(activity.isFinishing());
    }

    /** Account cancellation logs out only once the user confirms. */
    @Test
    public void cancellationAsksFirst() {
        // The cancellation row only opens a confirmation dialog; login stays true until the user
        // confirms.
        assertNull(click(R.id.ll_cancellation));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppUtil.getLogin());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers its button listener through a main-thread message, so the looper is
        // idled before the effects are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppUtil.getLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
