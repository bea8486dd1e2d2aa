package com.yy.yy_image_editor.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {
    private static final int ORANGE = Color.rgb(200, 100, 50);

    private static Bitmap orange() {
        Bitmap bitmap = Bitmap.createBitmap(7, 7, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(ORANGE);
        return bitmap;
    }

    /** Each filter gives a new bitmap, leaves its input as it was, and turns the known pixel into its value. */
    @Test
    public void eachFilterTurnsAKnownPixelIntoItsValue() {
        Bitmap in = orange();
        assertFilter(Color.rgb(124, 124, 124), in, GrayFilter.changeToGray(in));
        assertFilter(Color.rgb(164, 146, 114), in, OldFilter.changeToOld(in));
        assertFilter(Color.rgb(55, 155, 205), in, InvertFilter.changeToInvert(in));
        assertFilter(ORANGE, in, OilFilter.changeToOil(in));
        // sepia clips at 255 and inverting keeps the transparency
        Bitmap white = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        assertEquals(Color.rgb(255, 255, 238), OldFilter.changeToOld(white).getPixel(0, 0));
        white.eraseColor(0x80FFFFFF);
        assertEquals(0x80000000, InvertFilter.changeToInvert(white).getPixel(0, 0));
    }

    /** The given cartoon, molten and softness filters also give a new, changed bitmap of the same size. */
    @Test
    public void givenFiltersChangeTheImage() {
        Bitmap in = orange();
        for (Bitmap out : new Bitmap[] {CartonFilter.changeToCarton(in), MoltenFilter.changeToMolten(in), SoftnessFilter.changeToSoftness(in)}) {
            assertNotSame(in, out);
            assertEquals(ORANGE, in.getPixel(3, 3));
            assertEquals(7, out.getHeight());
            assertNotEquals(ORANGE, out.getPixel(3, 3));
        }
    }

    /** Oil paint takes each pixel from the commonest tone around it: a lone speck goes, an edge stays. */
    @Test
    public void oilPaintCoversSpecksAndKeepsEdges() {
        Bitmap in = orange();
        in.setPixel(3, 3, Color.BLUE);
        for (int y = 0; y < 7; y++) {
            for (int x = 4; x < 7; x++) {
                in.setPixel(x, y, Color.WHITE);
            }
        }
        Bitmap out = OilFilter.changeToOil(in);
        assertEquals(ORANGE, out.getPixel(3, 3));
        assertEquals(ORANGE, out.getPixel(2, 3));
        assertEquals(Color.WHITE, out.getPixel(4, 3));
    }

    private static void assertFilter(int expected, Bitmap in, Bitmap out) {
        assertNotSame(in, out);
        assertEquals(ORANGE, in.getPixel(3, 3));
        assertEquals(7, out.getWidth());
        assertEquals(Integer.toHexString(expected), Integer.toHexString(out.getPixel(3, 3)));
    }
}
