package com.yy.yy_edit_video.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.widget.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/** Shared steps of the video tool tests: the clip, the route, the player, the wait, ffprobe. */
final class VideoTestSupport {

    /** A 6 s 320x240 clip made with Debian's ffmpeg. */
    static String makeClip() throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        clip.deleteOnExit();
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=10", "-t", "6", "-pix_fmt", "yuv420p", clip.getPath());
        return clip.getPath();
    }

    /** Opens the route with the clip as a user's tap would, on a device with storage granted. */
    static <T extends Activity> T open(Class<T> type, String route, String videoPath) {
        return start(type, route, videoPath).get();
    }

    static <T extends Activity> ActivityController<T> start(Class<T> type, String route, String videoPath) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ARouter.getInstance().build(route).withString("videoPath", videoPath).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** What the player reports once prepared (Robolectric's VideoView never prepares itself). */
    static void prepare(VideoView video, final int durationMs) {
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getDuration() {
                return durationMs;
            }

            @Override
            public int getVideoWidth() {
                return 320;
            }

            @Override
            public int getVideoHeight() {
                return 240;
            }
        });
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the screen shows a toast (ffmpeg reports through one). */
    static String awaitToast() throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (ShadowToast.getTextOfLatestToast() == null) {
            assertTrue("no toast within 60 s", System.currentTimeMillis() < end);
            Thread.sleep(50);
            idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The file the screen handed to the media scanner. */
    static String savedFile() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        return sent.get(sent.size() - 1).getData().getPath();
    }

    /** ffprobe's value(s) of the first video stream, e.g. "stream=width,height". */
    static String probe(String path, String entries) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries, "-of", "csv=p=0", path).trim();
    }

    static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(out, process.waitFor() == 0);
        return out;
    }

    /** One frame at t seconds as raw RGB bytes. */
    static byte[] frame(String path, String t) throws Exception {
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", t, "-i", path, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] bytes = process.getInputStream().readAllBytes();
        process.waitFor();
        return bytes;
    }
}
