/*
 * Checks the player screen. With a prepared 6 s clip it stays open, plays, and each of five tool
 * entries starts its tool screen with the same path. With a 5 s duration it shows the string
 * resource shipinshichang and finishes.
 */
package com.yy.yy_edit_video.activity;

import static com.yy.yy_edit_video.activity.VideoTestSupport.makeClip;
import static com.yy.yy_edit_video.activity.VideoTestSupport.open;
import static com.yy.yy_edit_video.activity.VideoTestSupport.prepare;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.yy.yy_edit_video.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {
    /**
     * Shared by both tests and created once before them.
     */
    private static String clip;

    @BeforeClass
    public static void makeTheClip() throws Exception {
        clip = makeClip();
    }

    /** The clip plays and each tool opens with it. */
    @Test
    public void playsTheClipAndOpensEachToolWithIt() {
        PlayVideoActivity activity = open(PlayVideoActivity.class, "/yy_edit_video/play_activity", clip);
        VideoView video = activity.findViewById(R.id.video);
        prepare(video, 6000);
        assertFalse(activity.isFinishing());
        assertTrue(video.isPlaying());
        // entries[i] must start tools[i], so the two arrays are kept in the same order.
        int[] entries = {R.id.ll_rotation, R.id.ll_crop, R.id.ll_shot, R.id.ll_water, R.id.ll_trim};
        Class<?>[] tools = {RotationActivity.class, CropActivity.class, ScreenShotActivity.class, AddWaterActivity.class, TrimVideoActivity.class};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads the start
            // caused by its own click.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(tools[i].getName(), next.getComponent().getClassName());
            // The path travels under the key videoPath, the same key open uses to start this
            // screen.
            assertEquals(clip, next.getStringExtra("videoPath"));
        }
    }

    @Test
    public void refusesAClipOfFiveSecondsOrLess() {
        PlayVideoActivity activity = open(PlayVideoActivity.class, "/yy_edit_video/play_activity", clip);
        // 5000 ms, exactly five seconds, is refused, so the limit excludes 5 s itself.
        prepare((VideoView) activity.findViewById(R.id.video), 5000);
        assertEquals(activity.getString(R.string.shipinshichang), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
