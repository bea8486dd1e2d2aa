/*
 * Exercises the trim screen, where two seek bars choose start and end in milliseconds and done
 * cuts that span and reports by toast. The tests cover a normal cut, the refusal of a 60 s clip
 * and a cut of a path that does not exist.
 */
package com.yy.yy_edit_video.activity;

import static com.yy.yy_edit_video.activity.VideoTestSupport.awaitToast;
import static com.yy.yy_edit_video.activity.VideoTestSupport.makeClip;
import static com.yy.yy_edit_video.activity.VideoTestSupport.open;
import static com.yy.yy_edit_video.activity.VideoTestSupport.prepare;
import static com.yy.yy_edit_video.activity.VideoTestSupport.probe;
import static com.yy.yy_edit_video.activity.VideoTestSupport.savedFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;
import android.widget.VideoView;

import com.yy.yy_edit_video.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrimVideoActivityTest {
    private static final String ROUTE = "/yy_edit_video/trim_video_activity";
    private static String clip;

    @BeforeClass
    public static void makeTheClip() throws Exception {
        clip = makeClip();
    }

    /** The part from 1 s to 4 s of the 6 s clip is saved. */
    @Test
    public void savesThePartBetweenStartAndEnd() throws Exception {
        TrimVideoActivity activity = open(TrimVideoActivity.class, ROUTE, clip);
        prepare((VideoView) activity.findViewById(R.id.video), 6000);
        SeekBar start = activity.findViewById(R.id.sb_start);
        SeekBar end = activity.findViewById(R.id.sb_end);
        // After prepare the end bar starts at the full duration, 6000.
        assertEquals(6000, end.getProgress());
        start.setProgress(1000);
        // Start 1000 ms and end 4000 ms choose a 3 s span.
        end.setProgress(4000);
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals(activity.getString(R.string.shipinyibaocun), awaitToast());
        // ffprobe's duration must be within 0.2 s of end minus start, 3.0 s.
        assertEquals(3.0, Double.parseDouble(probe(savedFile(), "stream=duration")), 0.2);
        // A successful cut closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesAClipOfSixtySecondsOrMore() {
        TrimVideoActivity activity = open(TrimVideoActivity.class, ROUTE, clip);
        // 60000 ms is refused, so the limit includes 60 s itself; the message is the same string
        // the player screen shows for a short clip.
        prepare((VideoView) activity.findViewById(R.id.video), 60000);
        assertEquals(activity.getString(R.string.shipinshichang), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** ffmpeg fails on a file that is gone by the time the user taps done: reported, screen stays. */
    @Test
    public void reportsAFailedCut() throws Exception {
        // The suffix names a file that was never created; the screen still opens and prepares
        // because prepare fakes the player.
        TrimVideoActivity activity = open(TrimVideoActivity.class, ROUTE, clip + ".gone.mp4");
        prepare((VideoView) activity.findViewById(R.id.video), 6000);
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals(activity.getString(R.string.daofangshibai), awaitToast());
        // The screen stays open after the failure toast.
        assertFalse(activity.isFinishing());
    }
}
