/*
 * Checks the order of FeedbackActivity's commit checks. With empty content the toast asks for
 * content. With content but no contact it asks for contact and the screen stays open. With both
 * filled it confirms and finishes. The screen is reached through the ARouter path "/app/feedback"
 * and built from the recorded start Intent.
 */
package com.evriza.wx500_66.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evriza.wx500_66.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /** Content, then contact, are required; then the feedback is confirmed and the screen closes. */
    @Test
    public void commitNeedsContentThenContact() {
        ARouter.getInstance().build("/app/feedback").navigation();
        Application app = RuntimeEnvironment.getApplication();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        // Both fields are empty and the content check comes first, so its toast is the one shown.
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edt_content)).setText("保存后图片变暗");
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        // A failed check must not close the screen.
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.edt_contact)).setText("user@example.com");
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("已接收到您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
