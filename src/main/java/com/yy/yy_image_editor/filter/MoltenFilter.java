/*
 * Builds a "molten" recolored copy of a bitmap. It reads every pixel into an array and divides
 * each channel by a mix of the other channels. It clamps the results and writes them into a new
 * RGB_565 bitmap, leaving the input unchanged. Blue is derived from the new green value rather
 * than from the original blue.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class MoltenFilter {
    public static Bitmap changeToMolten(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        int pos = 0, pixColor = 0;
        int red = 0, green = 0, blue = 0;
        int newR = 0, newG = 0, newB = 0;
        int divisor = 0;

        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // get one pixel color
                pos = y * width + x;
                pixColor = pixels[pos];

                // retrieve color of all channels
                red = Color.red(pixColor);
                green = Color.green(pixColor);
                blue = Color.blue(pixColor);

                // The +1 keeps the divisor above zero for black pixels. Worked example for r=200,
                // g=100, b=50: newR=128*200/151=169.
                newR = 128 * red / (green + blue + 1);
                if (newR < 0)
                    newR = -newR;
                if (newR > 255)
                    newR = 255;

                // 绿、蓝通道共用同一个除数
                divisor = blue + newR + 1;

                newG = 128 * green / divisor;
                if (newG < 0)
                    newG = -newG;
                if (newG > 255)
                    newG = 255;

                newB = 128 * newG / divisor;
                if (newB < 0)
                    newB = -newB;
                if (newB > 255)
                    newB = 255;
                pixels[pos] = Color.rgb(newR, newG, newB);
            }
        }
        // The result is stored in RGB_565, so alpha is dropped and each channel is stored with
        // reduced precision.
        Bitmap newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        newBmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return newBmp;
    }
}
