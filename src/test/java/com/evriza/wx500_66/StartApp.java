package com.evriza.wx500_66;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evriza.configserver.ConfigServer;
import com.evriza.wx500_66.activity.LaunchActivity;
import com.miriria.base_self_innovate.base_.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: does the host's part (Robolectric is the app's host here) and no more. Starts the
 * config server stand-in on 127.0.0.1, points the app at it, launches LaunchActivity with its
 * launcher intent and prints what the screen then shows. Not a test: run it with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ConfigServer server = ConfigServer.start();
        Constant.PROXY_SERVER_URL = server.configUrl();
        Constant.PROXY_SERVER_PROTOCOL = server.protocolUrl();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(LaunchActivity.class, launcher).setup();
        long end = System.currentTimeMillis() + 10000;
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            System.out.println("No dialog is shown.");
        } else {
            for (int id : new int[] {R.id.tv_title, R.id.contentTv, R.id.dismissTv, R.id.confirmTv}) {
                System.out.println(((TextView) dialog.findViewById(id)).getText());
            }
        }
        server.stop();
    }
}
