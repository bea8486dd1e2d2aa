/*
 * Sends debug and error lines to Logcat under one fixed tag.
 */
package com.miriria.base_self_innovate.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "base_self_innovate";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
