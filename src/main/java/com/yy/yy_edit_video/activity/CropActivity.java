/*
 * Plays a clip and lets the user pick a rectangle with a crop box, then writes a cropped copy with
 * FFmpeg. A container is kept over the video's on-screen bounds, so the box's position inside it
 * is an offset within the displayed frame. On done, a worker thread converts the box from view
 * pixels to clip pixels using videoWidth and videoHeight from onPrepared, builds the command into
 * cmd and starts the asynchronous FFmpeg run. Its callbacks close the loading dialog and either
 * save and close the screen or show a failure toast.
 */
package com.yy.yy_edit_video.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.mobile.ffmpeg.util.FFmpegAsyncUtils;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityCropBinding;
import com.yy.yy_edit_video.utils.FFmpegUtil;
import com.yy.yy_edit_video.view.NormalProgressDialog;

import java.io.File;

/**
 * 视频裁剪
 */

@Route(path = "/yy_edit_video/crop_video_activity")
public class CropActivity extends BaseActivity {

    /**
     * Set from the "videoPath" extra by ARouter.inject, which runs before setVideoURI parses it.
     */
    @Autowired(name = "videoPath")
    String videoPath;

    /**
     * Clip size in pixels from onPrepared, used to scale the crop box from view pixels to clip
     * pixels.
     */
    private int videoWidth;

    private int videoHeight;

    private ActivityCropBinding cropBinding;

    /**
     * Written on the worker thread in the done handler and read by runFFmpeg on that same thread.
     */
    String[] cmd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        cropBinding = DataBindingUtil.setContentView(this, R.layout.activity_crop);
        cropBinding.setCropHandler(new CropHandler());
        MediaController mc = new MediaController(this);
        mc.setMediaPlayer(cropBinding.video);
        cropBinding.video.setMediaController(mc);
        cropBinding.video.setVideoURI(Uri.parse(videoPath));
        cropBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Accepts only clips longer than 5 s and shorter than 60 s; any other closes the
                // screen without playing.
                if (mediaPlayer.getDuration() >= 60 * 1000 || mediaPlayer.getDuration() <= 5 * 1000) {
                    showCustomToast(getString(R.string.shipinshichang));
                    finish();
                    return;
                }
                videoWidth = mediaPlayer.getVideoWidth();
                videoHeight = mediaPlayer.getVideoHeight();
                cropBinding.video.start();
            }
        });
        // Each draw keeps the container the same size and position as the video view, so the crop
        // box's X and Y are measured from the video's top-left corner.
        cropBinding.video.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cropBinding.flContent.getLayoutParams();
                layoutParams.width = cropBinding.video.getWidth();
                layoutParams.height = cropBinding.video.getHeight();
                cropBinding.flContent.setX(cropBinding.video.getX());
                cropBinding.flContent.setY(cropBinding.video.getY());
            }
        });
        cropBinding.cropView.setClickable(true);
        cropBinding.cropView.setSelected(true);
    }

    /**
     * Runs cmd as one command; success and failure switch to the UI thread to close the dialog,
     * and success also requests a media scan of outputPath and closes the screen.
     */
    private void runFFmpeg(final String outputPath) {
        FFmpegAsyncUtils ffmpeg = new FFmpegAsyncUtils();
        ffmpeg.setCallback(new FFmpegExecuteCallback() {
            @Override
            public void onFFmpegStart() {

            }

            @Override
            public void onFFmpegSucceed(String executeOutput) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NormalProgressDialog.stopLoading();
                        showCustomToast(getString(R.string.shipinyibaocun));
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
                        // On failure the screen stays open, so the box can be adjusted and the
                        // crop retried.
                        NormalProgressDialog.stopLoading();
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
        ffmpeg.execute(new String[][]{cmd});
    }

    /**
     * Bound through data binding; onClick dispatches on the clicked view's id.
     */
    public class CropHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                // The loading dialog stays up until an FFmpeg callback closes it.
                NormalProgressDialog.showLoading(CropActivity.this, getResources().getString(R.string.in_process), false);
                File mediaStorageDir = null;
                // Output goes to the external storage root, or to the app's private files
                // directory when storage isn't mounted, under a time-based .mp4 name.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    mediaStorageDir = Environment.getExternalStorageDirectory();
                } else {
                    mediaStorageDir = getFilesDir();
                }
                final String outputPath = mediaStorageDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";

                // The command is built and the run started off the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The box is scaled from view to video pixels, e.g. a 300 px box on a
                        // 540 px view of a 1080 px video gives 600; X and Y are scaled the same way.
                        cmd = FFmpegUtil.cutVideo(videoPath, (int) (cropBinding.cropView.getWidth() * (videoWidth / (float) cropBinding.video.getWidth())), (int) (cropBinding.cropView.getHeight() * (videoHeight / (float) cropBinding.video.getHeight())),
                                (int) (cropBinding.cropView.getX() * (videoWidth / (float) cropBinding.video.getWidth())), (int) (cropBinding.cropView.getY() * (videoHeight / (float) cropBinding.video.getHeight())), outputPath);
                        runFFmpeg(outputPath);
                    }
                }).start();
            }
        }
    }
}
