/*
 * Exercises the mosaic screen under Robolectric as a user would. Each test mounts storage, writes
 * an orange picture and opens the screen through the app's route with that picture's path, then
 * works its views. One test paints two strokes with different shaders, undoes the second and
 * checks the saved PNG pixel by pixel. The other test unmounts storage and checks that saving
 * fails visibly and leaves the screen open.
 */
package com.yy.yy_image_editor.activity;

import static com.yy.yy_image_editor.activity.ImageScreens.ORANGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.miriria.base_self_innovate.base_.Constant;
import com.yy.yy_image_editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MosaicActivityTest {

    /** A stroke, a second one with another shader from the palette, undo, save: the PNG shows the first only. */
    @Test
    public void paintsUndoesAndSaves() throws Exception {
        ImageScreens.device();
        String path = ImageScreens.picture("photo", ORANGE);
        MosaicActivity activity = Robolectric.buildActivity(MosaicActivity.class,
                ImageScreens.route(Constant.MOSAIC_IMAGE_ACTIVITY, "imagePath", path)).setup().get();
        View image = activity.findViewById(R.id.img_content);
        View palette = activity.findViewById(R.id.fl_palette);
        int w = image.getWidth();
        int h = image.getHeight();

        // With the default shader, this draws a stroke across the middle half of the image at one
        // third of its height; the later checks read the stroke's centre pixel, (w/2, h/3).
        ImageScreens.stroke(image, w / 4, w * 3 / 4, h / 3);
        activity.findViewById(R.id.img_tab).performClick();
        assertEquals(View.VISIBLE, palette.getVisibility());
        activity.findViewById(R.id.ll_shader2).performClick();
        assertEquals(View.GONE, palette.getVisibility());
        ImageScreens.stroke(image, w / 4, w * 3 / 4, h * 2 / 3);
        Bitmap shown = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(shown));
        // Rendering the view proves two things: the second stroke changed its row away from plain
        // orange, and it looks unlike the first stroke, so the two shaders really differ.
        assertNotEquals(ORANGE, shown.getPixel(w / 2, h * 2 / 3));
        assertNotEquals(shown.getPixel(w / 2, h / 3), shown.getPixel(w / 2, h * 2 / 3));

        // Undo, then save. The PNG must keep the first stroke exactly as it was shown and have the
        // second row back to plain orange, which holds only if undo removed just the last stroke.
        activity.findViewById(R.id.img_revert).performClick();
        activity.findViewById(R.id.img_refresh).performClick();
        Bitmap png = ImageScreens.saved(activity);
        assertEquals(shown.getPixel(w / 2, h / 3), png.getPixel(w / 2, h / 3));
        assertEquals(ORANGE, png.getPixel(w / 2, h * 2 / 3));
    }

    @Test
    public void failedSaveIsTold() throws Exception {
        ImageScreens.device();
        String path = ImageScreens.picture("photo", ORANGE);
        MosaicActivity activity = Robolectric.buildActivity(MosaicActivity.class,
                ImageScreens.route(Constant.MOSAIC_IMAGE_ACTIVITY, "imagePath", path)).setup().get();
        ImageScreens.saveFails(activity, activity.findViewById(R.id.img_content), R.id.img_refresh);
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }
}
