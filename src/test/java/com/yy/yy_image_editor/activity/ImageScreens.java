package com.yy.yy_image_editor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

/** What the image screens' tests share: a device with storage, pictures, the route, touches, saves. */
final class ImageScreens {
    static final int ORANGE = Color.rgb(200, 100, 50);

    /** Storage mounted and the storage permissions granted, as the user would on a device. */
    static Application device() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return app;
    }

    /** A one-colour PNG of 40x40 in the app's cache, as a picture the user picked. */
    static String picture(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The intent the app's route gives, as the main screen opens it. */
    static Intent route(String path, String key, Serializable value) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (value instanceof String) {
            postcard.withString(key, (String) value);
        } else {
            postcard.withSerializable(key, value);
        }
        postcard.navigation();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger drawn from (x1, y) to (x2, y). */
    static void stroke(View view, float x1, float x2, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x1, y);
        for (int i = 1; i <= 10; i++) {
            touch(view, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y);
        }
        touch(view, MotionEvent.ACTION_UP, x2, y);
    }

    /** Waits until the screen has saved and closed, then decodes the PNG it wrote to the storage root. */
    static Bitmap saved(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("screen closes after saving", activity.isFinishing());
        File[] pngs = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".png"));
        assertTrue("one PNG saved", pngs != null && pngs.length == 1);
        Bitmap bitmap = BitmapFactory.decodeFile(pngs[0].getAbsolutePath());
        assertTrue("the PNG decodes", bitmap != null);
        return bitmap;
    }

    /**
     * Taps save with storage unmounted: the failure is told, and the screen stays open with the
     * content where it was.
     */
    static void saveFails(Activity activity, View content, int saveButton) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        int left = content.getLeft();
        int top = content.getTop();
        assertTrue("the content has an offset", left + top > 0);
        activity.findViewById(saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(left, content.getLeft());
        assertEquals(top, content.getTop());
    }
}
