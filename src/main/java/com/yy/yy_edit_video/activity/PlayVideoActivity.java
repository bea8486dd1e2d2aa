/*
 * Plays the chosen clip and serves as the menu that opens each editing screen for it. The clip
 * path arrives as the "videoPath" extra, is injected by ARouter, and is handed on unchanged under
 * the same key to the chosen screen. Clips of 60 s or more, or 5 s or less, close the screen with
 * a toast instead of playing.
 */
package com.yy.yy_edit_video.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityPlayVideoBinding;

@Route(path = "/yy_edit_video/play_video_activity")
public class PlayVideoActivity extends BaseActivity {

    @Autowired(name = "videoPath")
    String videoPath;

    private ActivityPlayVideoBinding videoBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        // Injection must come before setVideoURI, which parses videoPath.
        ARouter.getInstance().inject(this);
        videoBinding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        videoBinding.setVideoHandler(new VideoHandler());
        MediaController mc = new MediaController(this);
        mc.setMediaPlayer(videoBinding.video);
        videoBinding.video.setMediaController(mc);
        videoBinding.video.setVideoURI(Uri.parse(videoPath));
        videoBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Uses the same duration window as the crop and watermark screens, so a clip that
                // plays here is not rejected there.
                if (mediaPlayer.getDuration() >= 60 * 1000 || mediaPlayer.getDuration() <= 5 * 1000) {
                    showCustomToast(getString(R.string.shipinshichang));
                    finish();
                    return;
                }
                videoBinding.video.start();
            }
        });
    }

    public class VideoHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (R.id.back == id) {
                finish();
            } else if (R.id.ll_rotation == id) {
                // The extra key must stay "videoPath", the name the crop and watermark screens
                // read with @Autowired.
                ARouter.getInstance().build("/yy_edit_video/rotation_activity").withString("videoPath", videoPath).navigation();
            } else if (R.id.ll_crop == id) {
                ARouter.getInstance().build("/yy_edit_video/crop_video_activity").withString("videoPath", videoPath).navigation();
            } else if (R.id.ll_shot == id) {
                ARouter.getInstance().build("/yy_edit_video/screen_shot_activity").withString("videoPath", videoPath).navigation();
            } else if (R.id.ll_water == id) {
                ARouter.getInstance().build("/yy_edit_video/add_water_video_activity").withString("videoPath", videoPath).navigation();
            } else if (R.id.ll_trim == id) {
                ARouter.getInstance().build("/yy_edit_video/trim_video_activity").withString("videoPath", videoPath).navigation();
            }
        }
    }
}
