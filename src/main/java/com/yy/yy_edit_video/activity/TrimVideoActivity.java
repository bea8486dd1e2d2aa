/*
 * Screen that plays the video named by a route parameter, lets the user choose start and end
 * points on two seek bars measured in milliseconds, and trims the video with FFmpeg. A clip is
 * refused unless its length is strictly between 5 and 60 seconds. Tapping done reads both bars,
 * builds the command on a worker thread into the shared cmd field, and then runFFmpeg executes it.
 * On success the loading dialog closes, the media scanner is told about the new file, and the
 * screen finishes. On failure the dialog closes and the screen stays open.
 */
package com.yy.yy_edit_video.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.MediaController;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.mobile.ffmpeg.util.FFmpegAsyncUtils;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityTrimVideoBinding;
import com.yy.yy_edit_video.utils.FFmpegUtil;
import com.yy.yy_edit_video.view.NormalProgressDialog;

import java.io.File;

/**
 * 视频剪切
 */

@Route(path = "/yy_edit_video/trim_video_activity")
public class TrimVideoActivity extends BaseActivity {

    /**
     * Route parameter filled by ARouter; it is the FFmpeg input for the trim.
     */
    @Autowired(name = "videoPath")
    String videoPath;

    /**
     * Set in onCreate; the listeners and TrimHandler read it afterward.
     */
    private ActivityTrimVideoBinding trimBinding;

    /**
     * Written by the worker thread just before runFFmpeg reads it on that same thread.
     */
    String[] cmd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setVideoURI, because this call fills videoPath from the intent.
        ARouter.getInstance().inject(this);
        setTransparent();
        trimBinding = DataBindingUtil.setContentView(this, R.layout.activity_trim_video);
        trimBinding.setTrimHandler(new TrimHandler());
        MediaController mc = new MediaController(this);
        mc.setMediaPlayer(trimBinding.video);
        trimBinding.video.setMediaController(mc);
        trimBinding.video.setVideoURI(Uri.parse(videoPath));
        trimBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Same 5 to 60 second rule as the other video tools.
                if (mediaPlayer.getDuration() >= 60 * 1000 || mediaPlayer.getDuration() <= 5 * 1000) {
                    // A clip of exactly 5000 ms or 60000 ms also lands here, because both bounds
                    // are inclusive.
                    showCustomToast(getString(R.string.shipinshichang));
                    finish();
                    return;
                }
                // Both bars count milliseconds; the whole clip is chosen until the user moves them.
                trimBinding.sbStart.setMax(mediaPlayer.getDuration());
                trimBinding.sbEnd.setMax(mediaPlayer.getDuration());
                // setMax must come first: SeekBar clamps progress to its max, which would
                // otherwise hold the end bar at the default maximum.
                trimBinding.sbEnd.setProgress(mediaPlayer.getDuration());
                trimBinding.video.start();
            }
        });
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: 2500 ms shows "2.5s".
                (seekBar == trimBinding.sbStart ? trimBinding.tvStart : trimBinding.tvEnd).setText(progress / 1000f + "s");
                // setProgress calls from code also reach this method with fromUser false, so the
                // label updates without seeking.
                if (fromUser) {
                    trimBinding.video.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        };
        trimBinding.sbStart.setOnSeekBarChangeListener(listener);
        trimBinding.sbEnd.setOnSeekBarChangeListener(listener);
    }

    private void runFFmpeg(final String outputPath) {
        FFmpegAsyncUtils ffmpeg = new FFmpegAsyncUtils();
        ffmpeg.setCallback(new FFmpegExecuteCallback() {
            @Override
            public void onFFmpegStart() {

            }

            @Override
            public void onFFmpegSucceed(String executeOutput) {
                // runOnUiThread runs the block at once if already on the main thread and posts it
                // otherwise, so views and the dialog are touched only there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NormalProgressDialog.stopLoading();
                        showCustomToast(getString(R.string.shipinyibaocun));
                        // The scan broadcast makes the new file visible to media apps.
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
                        // Unlike the success path, the activity is not finished here.
                        showCustomToast(getString(R.string.daofangshibai));
                    }
                });
            }

            @Override
            public void onFFmpegCancel() {

            }

            @Override
            public void onFFmpegProgress(Integer progress) {

            }
        });
        // Runs the one command as a batch of one.
        ffmpeg.execute(new String[][]{cmd});
    }

    public class TrimHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                NormalProgressDialog.showLoading(TrimVideoActivity.this, getResources().getString(R.string.in_process), false);
                // Uses the external storage root when it is mounted, otherwise the app's private
                // files directory.
                File mediaStorageDir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                        Environment.getExternalStorageDirectory() : getFilesDir();
                // The file name is the current time in milliseconds followed by .mp4.
                final String outputPath = mediaStorageDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
                // Both positions are read on the UI thread before the worker starts. They are
                // milliseconds; for example, 2500 and 12000 give a cut from 2.5 s to 12 s.
                final int start = trimBinding.sbStart.getProgress();
                final int end = trimBinding.sbEnd.getProgress();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Building the command runs on this worker thread, and runFFmpeg is then
                        // called on the same thread.
                        cmd = FFmpegUtil.trimVideo(videoPath, start, end, outputPath);
                        runFFmpeg(outputPath);
                    }
                }).start();
            }
        }
    }
}
