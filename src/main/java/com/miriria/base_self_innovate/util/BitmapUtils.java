package com.miriria.base_self_innovate.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
    /** Longest side of a decoded image, in pixels. */
    public static final int MAX_SIZE = 1280;

    /** Decodes the file scaled down by a power of two until its longest side fits MAX_SIZE; null if it can't be decoded. */
    public static Bitmap getImageCompress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
