/*
 * Converts a bitmap to grayscale in a new ARGB_8888 bitmap of the same size, leaving the input
 * untouched and each pixel's alpha unchanged.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 黑白滤镜
 */
public class GrayFilter {

    /**
     * @param bmp 传入的bitmap
     * @return 返回灰度处理后的新bitmap，gray = 0.3r + 0.59g + 0.11b
     */
    public static Bitmap changeToGray(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int pos = 0; pos < pixels.length; pos++) {
            int pixColor = pixels[pos];
            // The integer weights add up to 100, so gray stays in 0..255; for example, pure red
            // (255,0,0) gives 30*255/100 = 76.
            int gray = (30 * Color.red(pixColor) + 59 * Color.green(pixColor) + 11 * Color.blue(pixColor)) / 100;
            pixels[pos] = Color.argb(Color.alpha(pixColor), gray, gray, gray);
        }

        Bitmap newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        newBmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return newBmp;
    }
}
