/*
 * Checks that the on-screen crop box is cut out in the video's own pixels. The box is moved and
 * then resized with synthetic touches, and its view size is scaled by clip size over view size.
 * The test then compares the crop argument the screen built and the size of the saved file with
 * values computed the same way.
 */
package com.yy.yy_edit_video.activity;

import static com.yy.yy_edit_video.activity.VideoTestSupport.awaitToast;
import static com.yy.yy_edit_video.activity.VideoTestSupport.idle;
import static com.yy.yy_edit_video.activity.VideoTestSupport.makeClip;
import static com.yy.yy_edit_video.activity.VideoTestSupport.open;
import static com.yy.yy_edit_video.activity.VideoTestSupport.prepare;
import static com.yy.yy_edit_video.activity.VideoTestSupport.probe;
import static com.yy.yy_edit_video.activity.VideoTestSupport.savedFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.yy.yy_edit_video.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** xhdpi: the video view is larger than the 320x240 clip, so view and video pixels differ. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class CropActivityTest {
    /**
     * Made once for the class and only read by the test.
     */
    private static String clip;

    @BeforeClass
    public static void makeTheClip() throws Exception {
        clip = makeClip();
    }

    /** The box, dragged and resized, is cut out in video pixels. */
    @Test
    public void cropsTheVideoToTheBox() throws Exception {
        CropActivity activity = open(CropActivity.class, "/yy_edit_video/crop_video_activity", clip);
        View video = activity.findViewById(R.id.video);
        prepare(activity.findViewById(R.id.video), 6000);
        View box = activity.findViewById(R.id.crop_view);
        // A press at (20, 20) dragged to (140, 100) moves the box by (120, 80); the assertions
        // below expect it exactly there, so it must start at the view's origin.
        drag(box, 20, 20, 140, 100);
        // A press 4 px inside the bottom-right corner dragged by (40, 60) resizes rather than
        // moves, since the position stays (120, 80).
        drag(box, box.getWidth() - 4, box.getHeight() - 4, box.getWidth() + 36, box.getHeight() + 56);
        idle();
        assertEquals(120, box.getX(), 0);
        assertEquals(80, box.getY(), 0);
        // Factors from view to video pixels; at xhdpi both must be below 1, so a missing
        // conversion would show.
        float sx = 320f / video.getWidth();
        float sy = 240f / video.getHeight();
        assertTrue(sx < 1 && sy < 1);
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals(activity.getString(R.string.shipinyibaocun), awaitToast());
        // Box size in video pixels, truncated and then rounded down to even: for example 181.7
        // becomes 181 and then 180.
        int w = (int) (box.getWidth() * sx) / 2 * 2;
        int h = (int) (box.getHeight() * sy) / 2 * 2;
        // cmd[5] holds the crop filter as width:height:x:y, where x and y are scaled and truncated
        // but not made even.
        assertEquals("crop=" + w + ":" + h + ":" + (int) (120 * sx) + ":" + (int) (80 * sy), activity.cmd[5]);
        // ffprobe must report exactly that size for the saved video.
        assertEquals(w + "," + h, probe(savedFile(), "stream=width,height"));
    }

    /**
     * Sends down, one move 50 ms later and up at the end point straight to the view, with times
     * from the uptime clock.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
