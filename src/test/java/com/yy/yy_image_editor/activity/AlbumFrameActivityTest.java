/*
 * Checks the frame screen by drawing its views into bitmaps. Picking frame 2 and background 3 must
 * mark those thumbnails and not the first ones, and switching to backgrounds swaps which strip is
 * visible. The saved PNG must show the background in its corner, the frame ring in the left
 * padding and the picture in the middle. ImageScreens supplies the device setup, a one-colour
 * picture, the route intent, the saved bitmap and the failing-save check.
 */
package com.yy.yy_image_editor.activity;

import static com.yy.yy_image_editor.activity.ImageScreens.ORANGE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.miriria.base_self_innovate.base_.Constant;
import com.yy.yy_image_editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumFrameActivityTest {
    /**
     * ARGB colour expected at the centre of the chosen frame thumbnail and in the frame ring of
     * the saved PNG.
     */
    private static final int FRAME2 = 0xFFC0392B;
    /**
     * ARGB colour expected in the corner of the chosen background thumbnail and in the corner of
     * the saved PNG.
     */
    private static final int BG3 = 0xFFC8E6C9;

    /** Frame 2 and background 3 chosen, marked as chosen, and saved around the picture. */
    @Test
    public void framesThePictureOnTheChosenBackground() throws Exception {
        ImageScreens.device();
        String path = ImageScreens.picture("photo", ORANGE);
        AlbumFrameActivity activity = Robolectric.buildActivity(AlbumFrameActivity.class,
                ImageScreens.route(Constant.FRAME_IMAGE_ACTIVITY, "imagePath", path)).setup().get();

        activity.findViewById(R.id.img_frame2).performClick();
        assertEquals(FRAME2, centre(activity.findViewById(R.id.img_frame2)));
        // An unchosen thumbnail is fully transparent at its centre, so only the chosen one is
        // marked.
        assertEquals(0, centre(activity.findViewById(R.id.img_frame1)));
        activity.findViewById(R.id.ll_background).performClick();
        // The background strip shows and the frame strip is gone after switching.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hsl_background).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.hsl_frame).getVisibility());
        activity.findViewById(R.id.img_bg3).performClick();
        assertEquals(BG3, corner(activity.findViewById(R.id.img_bg3)));
        assertEquals(0, corner(activity.findViewById(R.id.img_bg1)));

        View frame = activity.findViewById(R.id.fl_frame);
        // Half the left padding in from fl_frame's left edge lies inside the padding. It is read
        // before saving and used as a PNG x, so the PNG must share coordinates with fl_frame's
        // parent.
        int ringX = frame.getLeft() + frame.getPaddingLeft() / 2;
        activity.findViewById(R.id.tv_done).performClick();
        Bitmap png = ImageScreens.saved(activity);
        int mid = png.getHeight() / 2;
        // (2, 2) lies in the background outside the frame.
        assertEquals(BG3, png.getPixel(2, 2));
        assertEquals(FRAME2, png.getPixel(ringX, mid));
        // The centre of the PNG shows the picture itself.
        assertEquals(ORANGE, png.getPixel(png.getWidth() / 2, mid));
    }

    @Test
    public void failedSaveIsTold() throws Exception {
        ImageScreens.device();
        String path = ImageScreens.picture("photo", ORANGE);
        AlbumFrameActivity activity = Robolectric.buildActivity(AlbumFrameActivity.class,
                ImageScreens.route(Constant.FRAME_IMAGE_ACTIVITY, "imagePath", path)).setup().get();
        // Saving from fl_background must fail and be reported, and ImageScreens.saveFails makes
        // those checks.
        ImageScreens.saveFails(activity, activity.findViewById(R.id.fl_background), R.id.tv_done);
    }

    /**
     * Draws the view at its current laid-out size into a new ARGB bitmap.
     */
    private static Bitmap shot(View view) {
        shadowOf(Looper.getMainLooper()).idle(); // lays out what a click has just shown
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int centre(View view) {
        return shot(view).getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static int corner(View view) {
        return shot(view).getPixel(1, 1);
    }
}
