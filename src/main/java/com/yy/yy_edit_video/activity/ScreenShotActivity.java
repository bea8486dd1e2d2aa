/*
 * Plays a clip in a VideoView with standard media controls and saves the frame at the current
 * position as a PNG through FFmpeg. onCreate fills videoPath and attaches the controller. On
 * prepare it rejects clips outside 5 to 60 seconds; otherwise it records the duration and size and
 * starts playback. The done button computes the capture time and size on a worker thread and
 * builds cmd, and runFFmpeg runs it. The result is reported on the UI thread; on success the file
 * is also scanned and the screen closes.
 */
package com.yy.yy_edit_video.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.mobile.ffmpeg.util.FFmpegAsyncUtils;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityScreenShotBinding;
import com.yy.yy_edit_video.utils.FFmpegUtil;
import com.yy.yy_edit_video.view.NormalProgressDialog;

import java.io.File;
import java.util.Locale;

//视频截图
public class ScreenShotActivity extends BaseActivity {

    String videoPath;
    private ActivityScreenShotBinding shotBinding;
    /**
     * Written by the worker thread just before runFFmpeg reads it on that thread.
     */
    String[] cmd;
    /**
     * Duration in milliseconds and pixel size, all set in onPrepared and 0 before it.
     */
    private long videoDuration;
    private int videoWidth;
    private int videoHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setVideoURI reads videoPath below.
        ARouter.getInstance().inject(this);
        setTransparent();
        shotBinding = DataBindingUtil.setContentView(this, R.layout.activity_screen_shot);
        shotBinding.setShotHandler(new ShotHandler());
        MediaController mediaController = new MediaController(this);
        // The controller's play, pause and seek buttons drive this VideoView.
        mediaController.setMediaPlayer(shotBinding.video);
        shotBinding.video.setMediaController(mediaController);
        shotBinding.video.setVideoURI(Uri.parse(videoPath));
        shotBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Same 5 to 60 second limit as rotation; any other clip closes the screen unplayed.
                if (mp.getDuration() >= 60 * 1000 || mp.getDuration() <= 5 * 1000) {
                    showCustomToast(getString(R.string.shipinshichang));
                    finish();
                    return;
                }
                // Kept so the capture time can be clamped below the end of the clip.
                videoDuration = mp.getDuration();
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                shotBinding.video.start();
            }
        });
    }

    public class ShotHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                NormalProgressDialog.showLoading(ScreenShotActivity.this, getResources().getString(R.string.in_process), false);
                File outputDir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                        Environment.getExternalStorageDirectory() : getFilesDir();
                // Named by the current time in milliseconds with a .png extension.
                String outputPath = outputDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Clamps the position to 100 ms before the end and converts it to seconds.
                        // For a 30000 ms clip at 30000 ms: min gives 29900, which becomes 29.9 and
                        // is formatted as "29.900".
                        float currentPosition = Math.min(shotBinding.video.getCurrentPosition(), videoDuration - 100) / 1000f;
                        // Locale.US, so the decimal separator is the dot FFmpeg reads in every
                        // locale.
                        String strCurrentPosition = String.format(Locale.US, "%.3f",currentPosition);
                        // Formatted as width, upper-case X, height, for example "1920X1080".
                        String pictureSize = videoWidth + "X" + videoHeight;
                        cmd = FFmpegUtil.screenShot(videoPath, strCurrentPosition, pictureSize, outputPath);
                        runFFmpeg(outputPath);
                    }
                }).start();
            }
        }
    }

    /**
     * Same flow as in rotation: run cmd asynchronously, then close the dialog on the UI thread.
     */
    private void runFFmpeg(String outputPath) {

        FFmpegAsyncUtils ffmpeg = new FFmpegAsyncUtils();
        ffmpeg.setCallback(new FFmpegExecuteCallback() {
            @Override
            public void onFFmpegStart() {

            }

            @Override
            public void onFFmpegProgress(Integer progress) {

            }

            @Override
            public void onFFmpegSucceed(String execString) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NormalProgressDialog.stopLoading();
                        showCustomToast(getString(R.string.jietuyibaocun));
                        // Asks the media scanner to index the new PNG so gallery apps list it.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + outputPath)));
                        finish();
                    }
                });

            }

            @Override
            public void onFFmpegFailed(String failedMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NormalProgressDialog.stopLoading();
                        // The screen stays open after a failure, so another frame can be tried.
                        showCustomToast(getString(R.string.daofangshibai));
                    }
                });
            }

            @Override
            public void onFFmpegCancel() {

            }
        });
        // Passes an array that holds this one command.
        ffmpeg.execute(new String[][]{cmd});
    }
}
