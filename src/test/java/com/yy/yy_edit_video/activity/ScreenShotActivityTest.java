/*
 * Saves one frame from the screenshot screen after a seek to 2.5 s. It checks the time argument
 * the screen hands to ffmpeg and the codec and size of the saved PNG.
 */
package com.yy.yy_edit_video.activity;

import static com.yy.yy_edit_video.activity.VideoTestSupport.awaitToast;
import static com.yy.yy_edit_video.activity.VideoTestSupport.makeClip;
import static com.yy.yy_edit_video.activity.VideoTestSupport.open;
import static com.yy.yy_edit_video.activity.VideoTestSupport.prepare;
import static com.yy.yy_edit_video.activity.VideoTestSupport.probe;
import static com.yy.yy_edit_video.activity.VideoTestSupport.savedFile;
import static org.junit.Assert.assertEquals;

import android.widget.VideoView;

import com.yy.yy_edit_video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ScreenShotActivityTest {

    /** The frame at the current position is saved as a PNG of the video's size, also where a decimal comma is used. */
    @Test
    public void savesTheCurrentFrameAsPng() throws Exception {
        // This default locale writes 2.5 as "2,500" with locale-aware formatting, and the
        // assertion below demands a point.
        Locale.setDefault(Locale.GERMANY);
        ScreenShotActivity activity = open(ScreenShotActivity.class, "/yy_edit_video/screen_shot_activity", makeClip());
        VideoView video = activity.findViewById(R.id.video);
        prepare(video, 6000);
        video.seekTo(2500);
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals(activity.getString(R.string.jietuyibaocun), awaitToast());
        // cmd[3] is the position in seconds with three decimals: 2500 ms becomes "2.500".
        assertEquals("2.500", activity.cmd[3]);
        assertEquals("png,320,240", probe(savedFile(), "stream=codec_name,width,height"));
    }
}
