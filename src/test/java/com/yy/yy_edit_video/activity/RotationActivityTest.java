/*
 * Rotates a clip on the rotation screen, which plays through a TextureView and keeps its player in
 * a mediaPlayer field. The test registers the clip with ShadowMediaPlayer, gives the TextureView a
 * surface, turns the clip once and saves. It then checks the saved size with ffprobe. It also
 * checks that the player in use before the turn and the last player both end in state END.
 */
package com.yy.yy_edit_video.activity;

import static com.yy.yy_edit_video.activity.VideoTestSupport.awaitToast;
import static com.yy.yy_edit_video.activity.VideoTestSupport.idle;
import static com.yy.yy_edit_video.activity.VideoTestSupport.makeClip;
import static com.yy.yy_edit_video.activity.VideoTestSupport.start;
import static com.yy.yy_edit_video.activity.VideoTestSupport.probe;
import static com.yy.yy_edit_video.activity.VideoTestSupport.savedFile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.TextureView;

import com.yy.yy_edit_video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RotationActivityTest {

    /** Clockwise turns the 320x240 clip into a 240x320 one; each player is released once done with. */
    @Test
    public void rotatesClockwise() throws Exception {
        String clip = makeClip();
        // Registers a 6000 ms duration and no prepare delay for this path, which the shadow player
        // reports for that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(6000, 0));
        // start keeps the controller rather than only the activity, so the screen can be destroyed
        // at the end.
        ActivityController<RotationActivity> screen = start(RotationActivity.class, "/yy_edit_video/rotation_activity", clip);
        RotationActivity activity = screen.get();
        TextureView video = activity.findViewById(R.id.video);
        // Robolectric's TextureView gets no surface by itself: hand it one as the window would.
        SurfaceTexture surface = new SurfaceTexture(0);
        video.setSurfaceTexture(surface);
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, video.getWidth(), video.getHeight());
        idle();
        // Read by reflection from the field named mediaPlayer, so renaming that field breaks this
        // test.
        MediaPlayer first = ReflectionHelpers.getField(activity, "mediaPlayer");
        activity.findViewById(R.id.ll_clockwise).performClick();
        idle();
        // The turn must release the player that was in use, and END is the state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals(activity.getString(R.string.shipinyibaocun), awaitToast());
        assertEquals("240,320", probe(savedFile(), "stream=width,height"));
        // Read again after the turn and the save, so it is whichever player the screen holds last.
        MediaPlayer last = ReflectionHelpers.getField(activity, "mediaPlayer");
        screen.destroy();
        // Destroying the screen must release that last player too.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
    }
}
