/*
 * Builds a cartoon-styled copy of a bitmap one pixel at a time. It reads every pixel into one int
 * array and replaces each pixel with three chained channel formulas. It then writes the array into
 * a new RGB_565 bitmap, so the input bitmap is left unchanged and alpha is dropped.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 卡通画滤镜
 */
public class CartonFilter {

    /**
     * 处理卡通画效果！
     *
     * @param bmp 传入的bitmap
     * @return 返回卡通画处理后的bitmap
     */
    public static Bitmap changeToCarton(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        int pos = 0, pixColor = 0;
        int red = 0, green = 0, blue = 0;
        int newR = 0, newG = 0, newB = 0;
        int sum = 0;

        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // get pixel color
                pos = y * width + x;
                pixColor = pixels[pos];

                red = Color.red(pixColor);
                green = Color.green(pixColor);
                blue = Color.blue(pixColor);

                // 每个通道都基于前一个通道的新值计算
                sum = green - blue + green + red;
                if (sum < 0)
                    sum = -sum;
                // Worked example for r=100, g=150, b=50. sum=150-50+150+100=350, so
                // newR=350*100/256=136. Next, sum=50-150+50+136=86, so newG=86*136/256=45. Last,
                // sum=50-45+50+136=191, so newB=191*45/256=33. Each product can exceed 255 and is
                // clamped.
                newR = sum * red / 256;
                if (newR > 255)
                    newR = 255;

                sum = blue - green + blue + newR;
                if (sum < 0)
                    sum = -sum;
                newG = sum * newR / 256;
                if (newG > 255)
                    newG = 255;

                sum = blue - newG + blue + newR;
                if (sum < 0)
                    sum = -sum;
                newB = sum * newG / 256;
                if (newB > 255)
                    newB = 255;

                // Color.rgb makes the pixel opaque.
                pixels[pos] = Color.rgb(newR, newG, newB);
            }
        }

        // RGB_565 keeps 5, 6 and 5 bits per channel and no alpha, so the written colors lose some
        // precision.
        Bitmap newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        newBmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return newBmp;
    }

}
