/*
 * Applies a sepia tone. Each pixel's RGB goes through a fixed weighted mix, is truncated to int,
 * capped at 255 and written with its original alpha into a new ARGB_8888 bitmap.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 怀旧（棕褐色）滤镜
 */
public class OldFilter {

    /**
     * @param bmp 传入的bitmap
     * @return 返回怀旧处理后的新bitmap，每个通道超过 255 时取 255
     */
    public static Bitmap changeToOld(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int pos = 0; pos < pixels.length; pos++) {
            int pixColor = pixels[pos];
            int red = Color.red(pixColor);
            int green = Color.green(pixColor);
            int blue = Color.blue(pixColor);

            // The red and green weights sum above 1, so bright input overflows: white gives 344,
            // 306 and 238 before capping and ends as (255,255,238). Inputs and weights are never
            // negative, so no lower bound is needed.
            int newR = (int) (0.393 * red + 0.769 * green + 0.189 * blue);
            int newG = (int) (0.349 * red + 0.686 * green + 0.168 * blue);
            int newB = (int) (0.272 * red + 0.534 * green + 0.131 * blue);
            pixels[pos] = Color.argb(Color.alpha(pixColor), Math.min(newR, 255), Math.min(newG, 255), Math.min(newB, 255));
        }

        Bitmap newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        newBmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return newBmp;
    }
}
