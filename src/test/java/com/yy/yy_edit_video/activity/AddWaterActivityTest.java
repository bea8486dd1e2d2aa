/*
 * Drives the watermark screen end to end. It opens the screen with a generated clip, adds text
 * lines through the screen's own controls, removes one and saves. It then compares a decoded frame
 * of the original with the same frame of the saved video. The second test unmounts storage just
 * before saving and checks the failure toast, that the last dialog is no longer showing and that
 * the screen stays open.
 */
package com.yy.yy_edit_video.activity;

import static com.yy.yy_edit_video.activity.VideoTestSupport.awaitToast;
import static com.yy.yy_edit_video.activity.VideoTestSupport.frame;
import static com.yy.yy_edit_video.activity.VideoTestSupport.idle;
import static com.yy.yy_edit_video.activity.VideoTestSupport.makeClip;
import static com.yy.yy_edit_video.activity.VideoTestSupport.open;
import static com.yy.yy_edit_video.activity.VideoTestSupport.prepare;
import static com.yy.yy_edit_video.activity.VideoTestSupport.savedFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.yy.yy_edit_video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddWaterActivityTest {

    /** Two lines added, one removed from the list; the other is burnt into the saved video. */
    @Test
    public void burnsTheTextIntoTheVideo() throws Exception {
        String clip = makeClip();
        AddWaterActivity activity = open(AddWaterActivity.class, "/yy_edit_video/add_water_video_activity", clip);
        prepare((VideoView) activity.findViewById(R.id.video), 6000);
        addLine(activity, "WATERMARK");
        addLine(activity, "GONE");
        ViewGroup lines = activity.findViewById(R.id.rlv);
        // The second row holds "GONE"; removing it must also take its text off the overlay,
        // leaving one overlay view and one row.
        lines.getChildAt(1).findViewById(R.id.tv_remove).performClick();
        idle();
        ViewGroup overlay = activity.findViewById(R.id.fl_content);
        assertEquals(1, overlay.getChildCount());
        assertEquals("WATERMARK", ((TextView) overlay.getChildAt(0)).getText().toString());
        assertEquals(1, lines.getChildCount());
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals(activity.getString(R.string.shipinyibaocun), awaitToast());
        // The frame at 1 s from both files, as raw RGB24 bytes.
        byte[] before = frame(clip, "1");
        byte[] after = frame(savedFile(), "1");
        // 320 * 240 * 3 = 230400 bytes: the saved video keeps the clip's size and decodes to one
        // full frame.
        assertEquals(320 * 240 * 3, after.length);
        int changed = 0;
        for (int i = 0; i < before.length; i++) {
            // A byte counts as changed only when it differs by more than 96 of 255, so small
            // differences from encoding again are not counted.
            if (Math.abs((before[i] & 0xff) - (after[i] & 0xff)) > 96) {
                changed++;
            }
        }
        // More than 300 strongly changed bytes out of 230400 is taken as the text being present in
        // the saved frame.
        assertTrue("changed " + changed, changed > 300);
    }

    /** With storage unmounted the save fails: told, and the loading dialog closes. */
    @Test
    public void failedSaveIsTold() throws Exception {
        AddWaterActivity activity = open(AddWaterActivity.class, "/yy_edit_video/add_water_video_activity", makeClip());
        prepare((VideoView) activity.findViewById(R.id.video), 6000);
        addLine(activity, "WATERMARK");
        // Set after opening, because open mounts storage itself; the save is the first step that
        // meets the unmounted state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals(activity.getString(R.string.daofangshibai), awaitToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    /**
     * Opens the add controls, presses plus 20 times, types the text and confirms, then idles the
     * looper so the new row and overlay view exist before the caller counts them.
     */
    private static void addLine(AddWaterActivity activity, String text) {
        activity.findViewById(R.id.img_add).performClick();
        for (int i = 0; i < 20; i++) {
            activity.findViewById(R.id.tv_plus).performClick();
        }
        ((EditText) activity.findViewById(R.id.edt_content)).setText(text);
        activity.findViewById(R.id.tv_add).performClick();
        idle();
    }
}
