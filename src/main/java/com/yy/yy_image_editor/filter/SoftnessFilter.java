/*
 * Produces a darker, softened copy of a bitmap pixel by pixel. For each channel it computes a
 * curve factor, 255-(255-c)²/255, which falls between 0 and 255 for any channel value. That factor
 * scales the previous channel's new value, and red scales itself. The result goes into a new
 * ARGB_8888 bitmap, and the input is left unchanged.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class SoftnessFilter {
    public static Bitmap changeToSoftness(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        int pos = 0, pixColor = 0;
        int red = 0, green = 0, blue = 0;
        int newR = 0, newG = 0, newB = 0;
        int factor = 0;

        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // get one pixel color
                pos = y * width + x;
                pixColor = pixels[pos];

                // retrieve color of all channels
                red = Color.red(pixColor);
                green = Color.green(pixColor);
                blue = Color.blue(pixColor);

                // 每个通道都基于前一个通道的新值计算
                factor = 255 - (255 - red) * (255 - red) / 255;
                if (factor < 0)
                    factor = -factor;
                // Worked example for r=128: 127*127/255=63, so factor=192 and newR=192*128/256=96.
                newR = factor * red / 256;
                if (newR > 255)
                    newR = 255;

                factor = 255 - (255 - green) * (255 - green) / 255;
                if (factor < 0)
                    factor = -factor;
                // Continuing with g=200: 55*55/255=11, so factor=244 and newG=244*96/256=91.
                // Because each channel multiplies the one before it by at most 255/256, newG never
                // exceeds newR.
                newG = factor * newR / 256;
                if (newG > 255)
                    newG = 255;

                factor = 255 - (255 - blue) * (255 - blue) / 255;
                if (factor < 0)
                    factor = -factor;
                // Continuing with b=50: 205*205/255=164, so factor=91 and newB=91*91/256=32.
                newB = factor * newG / 256;
                if (newB > 255)
                    newB = 255;
                pixels[pos] = Color.rgb(newR, newG, newB);
            }
        }
        // ARGB_8888 keeps full channel precision, and every written pixel is opaque because it
        // comes from Color.rgb.
        Bitmap newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        newBmp.setPixels(pixels, 0, width, 0, 0, width, height);

        return newBmp;
    }
}
