/*
 * Previews a clip in a square TextureView, turns the preview 90 degrees either way, and saves a
 * rotated copy through FFmpeg. onCreate fills videoPath and sizes the view; once the surface
 * texture exists, playVideo builds a Surface and a looping MediaPlayer, which starts in onPrepared
 * only for clips strictly between 5 and 60 seconds. Each size report goes through
 * updateTextureViewSizeCenter, which fits the whole frame in the view. The rotate buttons record
 * the choice in rotation and restart the player; the done button builds cmd on a worker thread,
 * and runFFmpeg runs it and reports on the UI thread.
 */
package com.yy.yy_edit_video.activity;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.mobile.ffmpeg.util.FFmpegAsyncUtils;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityRotationBinding;
import com.yy.yy_edit_video.utils.FFmpegUtil;
import com.yy.yy_edit_video.utils.ScreenUtil;
import com.yy.yy_edit_video.view.NormalProgressDialog;

import java.io.File;
import java.io.IOException;

//视频旋转
public class RotationActivity extends BaseActivity implements TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener  {

    /**
     * Set by ARouter injection in onCreate; read by setDataSource and by the command builder.
     */
    String videoPath;
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private ActivityRotationBinding rotationBinding;
    /**
     * Written by the worker thread just before runFFmpeg reads it on that same thread.
     */
    String[] cmd;

    /**
     * Pixel size of the decoded video, 0 until the first onVideoSizeChanged call.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * 0 until a rotate button is pressed; clockwise sets 1 and anticlockwise 2. The value is
     * passed unchanged to FFmpegUtil.rotationVideo.
     */
    private int rotation = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        // Must run before anything reads videoPath, including the surface callback that starts
        // playback.
        ARouter.getInstance().inject(this);
        rotationBinding = DataBindingUtil.setContentView(this, R.layout.activity_rotation);
        rotationBinding.setRotationHandler(new RotationHandler());
        // Playback cannot start until this listener reports that the texture is available.
        rotationBinding.video.setSurfaceTextureListener(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rotationBinding.video.getLayoutParams();
        // Width and height are both the screen width, so the view is square and the transform
        // below letterboxes any non-square clip.
        layoutParams.width = ScreenUtil.getScreenWidth(this);
        layoutParams.height = ScreenUtil.getScreenWidth(this);
        rotationBinding.video.setLayoutParams(layoutParams);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // playVideo does nothing if a player already exists, so a repeated availability call never
        // makes a second player.
        playVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        updateTextureViewSizeCenter();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        // Durations of 60000 ms or more, or 5000 ms or less, close the screen: a 5.000 s clip is
        // rejected and a 5.001 s clip plays.
        if (mp.getDuration() >= 60 * 1000 || mp.getDuration() <= 5 * 1000) {
            showCustomToast(getString(R.string.shipinshichang));
            finish();
            return;
        }

        mediaPlayer.setVolume(1f, 1f);
        mediaPlayer.start();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        mVideoWidth = mp.getVideoWidth();
        mVideoHeight = mp.getVideoHeight();
        updateTextureViewSizeCenter();
    }

    /**
     * TextureView stretches the frame to fill the view, so this matrix undoes the stretch and then
     * scales uniformly to fit. With a 1080x1080 view and a 1920x1080 video: sx=0.5625 and sy=1.
     * The frame is scaled back to 1920x1080 and shifted by -420 so that it spans -420..1500.
     * Scaling by 0.5625 about 540 then maps it to 0..1080 wide and 236..844 tall, leaving bars
     * above and below.
     */
    private void updateTextureViewSizeCenter() {

        float sx = rotationBinding.video.getWidth() / (float) mVideoWidth;
        float sy = rotationBinding.video.getHeight() / (float) mVideoHeight;

        Matrix matrix = new Matrix();



        //第1步:把视频区移动到View区,使两者中心点重合.
        matrix.preTranslate((rotationBinding.video.getWidth() - mVideoWidth) / 2, (rotationBinding.video.getHeight() - mVideoHeight) / 2);

        //第2步:因为默认视频是fitXY的形式显示的,所以首先要缩放还原回来.
        matrix.preScale(mVideoWidth / (float) rotationBinding.video.getWidth(), mVideoHeight / (float) rotationBinding.video.getHeight());

        //第3步,等比例放大或缩小,直到视频区的一边和View一边相等.如果另一边和view的一边不相等，则留下空隙
        if (sx >= sy) {
            // Uses the smaller factor, so the whole frame fits and neither side is cropped.
            matrix.postScale(sy, sy, (rotationBinding.video.getWidth() / 2), (rotationBinding.video.getHeight() / 2));
        } else {
            matrix.postScale(sx, sx, (rotationBinding.video.getWidth() / 2), (rotationBinding.video.getHeight() / 2));
        }
        rotationBinding.video.setTransform(matrix);
        // Requests a redraw so the new transform shows even while no new frame arrives.
        rotationBinding.video.postInvalidate();

    }


    private void playVideo() {
        if (mediaPlayer == null) {
            surfaceTexture = rotationBinding.video.getSurfaceTexture();
            surface = new Surface(surfaceTexture);
            initMediaPlayer();
        }
    }

    /**
     * Always binds the new player to the existing surface. Listeners are attached after
     * prepareAsync; the prepared callback comes later through the main looper, so they are in
     * place by then.
     */
    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setSurface(surface);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setLooping(true);
        } catch (IOException e) {
            e.printStackTrace();
            showCustomToast(getString(R.string.daofangshibai));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // surface is created in playVideo before any player, so it is non-null whenever
        // mediaPlayer is.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            surface.release();
        }
    }

    /**
     * Bound to the layout through data binding; each clickable view calls onClick, which branches
     * on the view id.
     */
    public class RotationHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.ll_anti) {
                // Turning the view by 270 degrees shows the clip a quarter turn anticlockwise.
                // Only the preview changes until the done button is pressed.
                rotation = 2;
                rotationBinding.video.setRotation(270);
                // The old player is released; initMediaPlayer makes a new one on the same surface.
                mediaPlayer.release();
                initMediaPlayer();
                // Uses the size from the previous player until the new one reports its size
                // through onVideoSizeChanged.
                updateTextureViewSizeCenter();
            } else if (id == R.id.ll_clockwise) {
                // Clockwise: code 1 and a 90-degree view rotation, with the same player restart as
                // above.
                rotation = 1;
                rotationBinding.video.setRotation(90);
                mediaPlayer.release();
                initMediaPlayer();
                updateTextureViewSizeCenter();
            } else if (id == R.id.tv_done) {
                // The dialog cannot be cancelled, so it stays until a success or failure callback
                // closes it.
                NormalProgressDialog.showLoading(RotationActivity.this, getResources().getString(R.string.in_process), false);
                // Writes to external storage when mounted, otherwise to the app's files directory.
                // The file name is the current time in milliseconds.
                File outputDir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                        Environment.getExternalStorageDirectory() : getFilesDir();
                String outputPath = outputDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
                // Builds the command off the UI thread; the result is stored in cmd before
                // runFFmpeg reads it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        cmd = FFmpegUtil.rotationVideo(videoPath, rotation, outputPath);
                        runFFmpeg(outputPath);
                    }
                }).start();
            }
        }
    }

    /**
     * Runs cmd asynchronously. Results that touch the dialog, toasts or finish are moved to the UI
     * thread with runOnUiThread.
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
                        NormalProgressDialog.stopLoading();
                        // On failure the screen stays open, so the user can try again.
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
