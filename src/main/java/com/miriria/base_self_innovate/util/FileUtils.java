package com.miriria.base_self_innovate.util;

import android.os.Environment;

import java.io.File;

public class FileUtils {
    /** A new file for an edited image, in the "yy_image_editor" folder of the external storage. */
    public static File genEditFile() {
        File dir = new File(Environment.getExternalStorageDirectory(), "yy_image_editor");
        dir.mkdirs();
        return new File(dir, "edit_" + System.currentTimeMillis() + ".png");
    }
}
