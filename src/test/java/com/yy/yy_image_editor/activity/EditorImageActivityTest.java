/*
 * Drives the image editor on a one-colour ORANGE picture and reads colours from the editor's
 * working bitmap in picture coordinates. Strokes go through ImageScreens.stroke at view points
 * computed by at, which assumes the picture is fitted and centred in the editor view. One test
 * covers pen, filters, brightness, a styled label and the saved PNG. Another covers undo mixed
 * with brightness changes, and the third a save failure that must keep the edits. Each test gets a
 * freshly built screen from open.
 */
package com.yy.yy_image_editor.activity;

import static com.yy.yy_image_editor.activity.ImageScreens.ORANGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.miriria.base_self_innovate.base_.Constant;
import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.view.ImageEditorView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorImageActivityTest {
    /**
     * Built anew by open before every test.
     */
    private EditorImageActivity activity;
    private ImageEditorView editor;

    @Before
    public void open() throws Exception {
        ImageScreens.device();
        String path = ImageScreens.picture("photo", ORANGE);
        activity = Robolectric.buildActivity(EditorImageActivity.class,
                ImageScreens.route(Constant.EDITOR_IMAGE_ACTIVITY, "imagePath", path)).setup().get();
        editor = activity.findViewById(R.id.image_editor);
        // Checks the start state before any edit.
        assertEquals(ORANGE, pixel(20, 20));
    }

    /** Pen, filter, brightness and a bold black label, saved as a PNG that shows them. */
    @Test
    public void editsAndSavesThePicture() throws Exception {
        click(R.id.pen_color_red);
        // A red line across picture row 10, from x 5 to x 35.
        draw(10);
        assertEquals(Color.RED, pixel(20, 10));
        click(R.id.filter);
        click(R.id.tv_black);
        // Row 30 has no stroke, so it shows the black filter alone.
        assertEquals(Color.rgb(124, 124, 124), pixel(20, 30));
        click(R.id.tv_origin);
        // Back to the original, row 10 shows ORANGE again, so the filter choice also drops the
        // stroke.
        assertEquals(ORANGE, pixel(20, 10));
        click(R.id.tv_oppo);
        assertEquals(Color.rgb(55, 155, 205), pixel(20, 30));
        click(R.id.edit);
        click(R.id.ll_light);
        seek(80);
        // Brightness 80 on the inverted picture shows as 30 more on each channel.
        assertEquals(Color.rgb(85, 185, 235), pixel(20, 30));
        click(R.id.ll_contrast); // its slider position must not take back the brightness
        assertEquals(Color.rgb(85, 185, 235), pixel(20, 30));
        click(R.id.tv_confirm);

        click(R.id.word);
        // The dialog opened by the word button is the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_content)).setText("Hello");
        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lays the new label out
        FrameLayout content = activity.findViewById(R.id.fl_content);
        // The new label is the second child of fl_content.
        TextView label = (TextView) content.getChildAt(1);
        assertEquals("Hello", label.getText().toString());
        click(R.id.ll_word_color);
        click(R.id.tv_bold);
        assertEquals(Color.BLACK, label.getCurrentTextColor());
        assertEquals(Typeface.BOLD, label.getTypeface().getStyle());

        click(R.id.tv_done);
        Bitmap png = ImageScreens.saved(activity);
        // The PNG has fl_content's width, so view points serve as PNG pixels.
        assertEquals(content.getWidth(), png.getWidth());
        // Picture point (20, 32) is turned into a view point and read from the PNG.
        float[] p = at(20, 32);
        assertEquals(Color.rgb(85, 185, 235), png.getPixel((int) p[0], (int) p[1]));
        boolean dark = false;
        for (int x = label.getLeft(); x < label.getRight(); x++) {
            // The label counts as present if any pixel on its middle row has red below 60, which
            // the picture colour at row 30 (red 85) is not.
            dark |= Color.red(png.getPixel(x, (label.getTop() + label.getBottom()) / 2)) < 60;
        }
        assertTrue("the label is in the PNG", dark);
    }

    /**
     * Undo takes back the last stroke only, also with the brightness slider open (whose snapshot
     * it must not spoil) and after a brightness change, which stays.
     */
    @Test
    public void undoTakesBackTheLastStroke() {
        click(R.id.ll_light);
        // Undo with nothing drawn yet while the brightness slider is open.
        click(R.id.pen_cancel);
        seek(60);
        // Brightness 60 gives (210, 110, 60) where no stroke lies.
        assertEquals(Color.rgb(210, 110, 60), pixel(20, 20));
        click(R.id.pen_color_blue);
        draw(10);
        click(R.id.pen_color_green);
        draw(20);
        click(R.id.pen_cancel);
        // Undo removes only the green stroke at row 20; the blue one at row 10 stays and row 20
        // shows the brightened colour again.
        assertEquals(Color.BLUE, pixel(20, 10));
        assertEquals(Color.rgb(210, 110, 60), pixel(20, 20));

        click(R.id.ll_light);
        seek(30);
        draw(30);
        assertEquals(Color.GREEN, pixel(20, 30));
        click(R.id.pen_cancel);
        // After undoing the stroke at row 30, the brightness change from 30 stays: the picture
        // shows (190, 90, 40) and the earlier blue stroke has become (0, 0, 235).
        assertEquals(Color.rgb(190, 90, 40), pixel(20, 30));
        assertEquals(Color.rgb(0, 0, 235), pixel(20, 10));
    }

    /** A failed save leaves the edits on the open screen. */
    @Test
    public void failedSaveIsTold() {
        click(R.id.pen_color_red);
        draw(10);
        ImageScreens.saveFails(activity, activity.findViewById(R.id.fl_content), R.id.tv_done);
        // The progress view is hidden again after the failure.
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        // The red stroke is still on the picture.
        assertEquals(Color.RED, pixel(20, 10));
    }

    /**
     * Sets the one seekbar, which acts on the adjustment last opened.
     */
    private void seek(int progress) {
        ((SeekBar) activity.findViewById(R.id.seekbar)).setProgress(progress);
    }

    private void click(int id) {
        // performClick returns false when the view has no click listener, so a control without one
        // fails the test at once.
        assertTrue(activity.findViewById(id).performClick());
    }

    private int pixel(int x, int y) {
        // Reads the working bitmap in picture coordinates, not the view.
        return editor.getTempBitmap().getPixel(x, y);
    }

    /** View point of a point of the 40x40 picture, which the editor shows fitted and centred. */
    private float[] at(float x, float y) {
        // Fit scale is the smaller of width/40 and height/40; for example a 400x600 view gives 10,
        // and picture (5, 10) maps to (200 - 150, 300 - 100) = (50, 200).
        float scale = Math.min(editor.getWidth() / 40f, editor.getHeight() / 40f);
        return new float[]{editor.getWidth() / 2 + (x - 20) * scale, editor.getHeight() / 2 + (y - 20) * scale};
    }

    /** A stroke across the picture at row y. */
    private void draw(int y) {
        // Goes from picture x 5 to x 35 along the view row that picture row y maps to.
        ImageScreens.stroke(editor, at(5, y)[0], at(35, y)[0], at(5, y)[1]);
    }
}
