package com.yy.yy_edit_video.activity;

import static com.yy.yy_edit_video.activity.VideoTestSupport.awaitToast;
import static com.yy.yy_edit_video.activity.VideoTestSupport.idle;
import static com.yy.yy_edit_video.activity.VideoTestSupport.makeClip;
import static com.yy.yy_edit_video.activity.VideoTestSupport.open;
import static com.yy.yy_edit_video.activity.VideoTestSupport.probe;
import static com.yy.yy_edit_video.activity.VideoTestSupport.savedFile;
import static org.junit.Assert.assertEquals;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.yy.yy_edit_video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RotationActivityTest {

    /** J14: clockwise turns the 320x240 clip into a 240x320 one. */
    @Test
    public void rotatesClockwise() throws Exception {
        String clip = makeClip();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(6000, 0));
        RotationActivity activity = open(RotationActivity.class, "/yy_edit_video/rotation_activity", clip);
        TextureView video = activity.findViewById(R.id.video);
        // Robolectric's TextureView gets no surface by itself: hand it one as the window would.
        SurfaceTexture surface = new SurfaceTexture(0);
        video.setSurfaceTexture(surface);
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, video.getWidth(), video.getHeight());
        idle();
        activity.findViewById(R.id.ll_clockwise).performClick();
        idle();
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals(activity.getString(R.string.shipinyibaocun), awaitToast());
        assertEquals("240,320", probe(savedFile(), "stream=width,height"));
    }
}
