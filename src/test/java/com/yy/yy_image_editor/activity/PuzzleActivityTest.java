/*
 * Exercises the puzzle screen under Robolectric. Two solid pictures, red then blue, reach it
 * through the route as an ArrayList and fill the nine-cell grid alternately; after switching to
 * the six-cell layout, the collage is saved. Cell centres are measured in the content view's
 * coordinates before saving, so they can index straight into the saved PNG, whose width must match
 * the content's.
 */
package com.yy.yy_image_editor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.miriria.base_self_innovate.base_.Constant;
import com.yy.yy_image_editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {
    private static final int[] NINE = {R.id.img_nine1, R.id.img_nine2, R.id.img_nine3, R.id.img_nine4,
            R.id.img_nine5, R.id.img_nine6, R.id.img_nine7, R.id.img_nine8, R.id.img_nine9};
    private static final int[] SIX = {R.id.img_six1, R.id.img_six2, R.id.img_six3, R.id.img_six4,
            R.id.img_six5, R.id.img_six6};

    /** Two pictures cycle through nine, then six cells; save writes the six-cell collage as a PNG. */
    @Test
    public void cyclesThePicturesAndSavesTheCollage() throws Exception {
        ImageScreens.device();
        // An ArrayList is not a String, so ImageScreens.route puts it on the postcard with
        // withSerializable.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(
                ImageScreens.picture("red", Color.RED), ImageScreens.picture("blue", Color.BLUE)));
        PuzzleActivity activity = Robolectric.buildActivity(PuzzleActivity.class,
                ImageScreens.route(Constant.PUZZLE_ACTIVITY, "imagePaths", paths)).setup().get();
        for (int i = 0; i < NINE.length; i++) {
            ImageView cell = activity.findViewById(NINE[i]);
            // Two pictures over nine cells repeat in order: cells 0, 2, 4, 6 and 8 show red, and
            // cells 1, 3, 5 and 7 show blue. Pixel (0, 0) is enough because each picture is a
            // single colour.
            assertEquals(i % 2 == 0 ? Color.RED : Color.BLUE, ((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(0, 0));
        }

        activity.findViewById(R.id.img_puzzle2).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_nine).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_six).getVisibility());
        shadowOf(Looper.getMainLooper()).idle(); // lays the six cells out
        View content = activity.findViewById(R.id.fl_content);
        int[] origin = new int[2];
        content.getLocationInWindow(origin);
        int[][] centres = new int[SIX.length][2];
        for (int i = 0; i < SIX.length; i++) {
            View cell = activity.findViewById(SIX[i]);
            cell.getLocationInWindow(centres[i]);
            // Each centre is the cell's window position plus half its size, minus the content's
            // origin. For example, a 100x80 cell at (110, 300) under a content origin of (10, 200)
            // gives a centre of (160, 240).
            centres[i][0] += cell.getWidth() / 2 - origin[0];
            centres[i][1] += cell.getHeight() / 2 - origin[1];
        }

        activity.findViewById(R.id.tv_save).performClick();
        Bitmap png = ImageScreens.saved(activity);
        assertEquals(content.getWidth(), png.getWidth());
        for (int i = 0; i < SIX.length; i++) {
            assertEquals(i % 2 == 0 ? Color.RED : Color.BLUE, png.getPixel(centres[i][0], centres[i][1]));
        }
    }

}
