/*
 * Produces the colour negative of a bitmap as a new ARGB_8888 bitmap. Pixels are read row by row
 * into an array, inverted in place and written out, with their alpha kept.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 反转（底片）滤镜
 */
public class InvertFilter {

    /**
     * @param bmp 传入的bitmap
     * @return 返回每个颜色通道取 255 - c 后的新bitmap，透明度不变
     */
    public static Bitmap changeToInvert(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int pos = 0; pos < pixels.length; pos++) {
            int pixColor = pixels[pos];
            // Each channel is in 0..255, so 255 - c stays in range; for example, (10,200,255)
            // becomes (245,55,0).
            pixels[pos] = Color.argb(Color.alpha(pixColor), 255 - Color.red(pixColor),
                    255 - Color.green(pixColor), 255 - Color.blue(pixColor));
        }

        Bitmap newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        newBmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return newBmp;
    }
}
