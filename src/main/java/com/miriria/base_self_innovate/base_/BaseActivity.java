/*
 * Base Activity with window helpers for a transparent or hidden status bar, a short toast, a
 * permission check for the running process, and a reachability probe. checkUrl runs its probes on
 * a new thread, sends HEAD requests through answers, and then posts the outcome to the main looper
 * so the listener can touch views.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.net.HttpURLConnection;
import java.net.URL;

public class BaseActivity extends Activity {

    /** Draws the content under a transparent status bar. */
    public void setTransparent() {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect; the
        // layout flags let content extend under the bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Hides the status bar. */
    public void fullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void showCustomToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public boolean checkPermissionAvailable(String permission) {
        // Checks against this app's own process and user ids.
        return checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks url1, then url2, off the UI thread; on the UI thread calls success when one answers
     * (HTTP 2xx or 3xx), fail when neither does. Nothing is read out of the answer.
     */
    public void checkUrl(String url1, String url2, RequestListener listener) {
        new Thread(() -> {
            // The || short-circuits: url2 is only tried when url1 does not answer, so the slowest
            // case waits on both.
            boolean answered = answers(url1) || answers(url2);
            // A new main-looper Handler is made on each call, so the listener always runs on the
            // UI thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (answered) {
                    listener.success();
                } else {
                    listener.fail();
                }
            });
        }).start();
    }

    private static boolean answers(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Limits each attempt to 5 s to connect and 5 s to read.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // HEAD asks for headers only, so no body is downloaded.
            connection.setRequestMethod("HEAD");
            int code = connection.getResponseCode();
            connection.disconnect();
            // Example: 204 and 302 count as answered; 404 and 500 do not.
            return code >= 200 && code < 400;
        } catch (Exception e) {
            // Malformed URLs, timeouts and I/O errors all count as no answer.
            return false;
        }
    }

    public interface RequestListener {
        void success();

        void fail();
    }
}
