/*
 * Gives a bitmap an oil-paint look. Each output pixel is the average colour of the most common
 * brightness bucket in its neighbourhood. Windows are read from the untouched source array and
 * results go to a separate array, so earlier outputs never affect later windows.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;

/**
 * 油画滤镜
 */
public class OilFilter {

    /**
     * 每个像素取周围 5x5 内出现最多的亮度档（共 20 档），输出这一档像素的平均颜色，
     * 细小的杂点被周围的大色块盖住，形成笔触。
     *
     * @param bmp 传入的bitmap
     * @return 返回油画处理后的新bitmap
     */
    public static Bitmap changeToOil(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] result = new int[width * height];

        // A radius of 2 gives a 5x5 window, clipped at the edges, so a corner pixel sees only 3x3
        // = 9 pixels.
        int radius = 2, levels = 20;
        int[] count = new int[levels];
        int[] sumR = new int[levels];
        int[] sumG = new int[levels];
        int[] sumB = new int[levels];

        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // The four arrays are reused for every pixel, so they are zeroed before each
                // window.
                Arrays.fill(count, 0);
                Arrays.fill(sumR, 0);
                Arrays.fill(sumG, 0);
                Arrays.fill(sumB, 0);
                for (int ny = Math.max(0, y - radius); ny <= Math.min(height - 1, y + radius); ny++) {
                    for (int nx = Math.max(0, x - radius); nx <= Math.min(width - 1, x + radius); nx++) {
                        int c = pixels[ny * width + nx];
                        // The channel sum 0..765 maps to bucket 0..19: a sum of 765 gives
                        // 15300/768 = 19, and a sum of 384 gives 10.
                        int level = (Color.red(c) + Color.green(c) + Color.blue(c)) * levels / (3 * 256);
                        count[level]++;
                        sumR[level] += Color.red(c);
                        sumG[level] += Color.green(c);
                        sumB[level] += Color.blue(c);
                    }
                }
                int max = 0;
                for (int i = 1; i < levels; i++) {
                    // The strict comparison sends ties to the lower bucket. The window always
                    // holds the centre pixel, so some bucket counts at least one and count[max] is
                    // never zero in the divisions below.
                    if (count[i] > count[max]) {
                        max = i;
                    }
                }
                int pos = y * width + x;
                result[pos] = Color.argb(Color.alpha(pixels[pos]), sumR[max] / count[max], sumG[max] / count[max], sumB[max] / count[max]);
            }
        }

        Bitmap newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        newBmp.setPixels(result, 0, width, 0, 0, width, height);
        return newBmp;
    }
}
