/*
 * Lets the user place draggable text labels over a playing clip and burns them into a new video.
 * Labels live as TextViews in a container kept aligned with the video view, while the parallel
 * lists tvs and data and the adapter track them for removal. On done, the container is drawn to a
 * transparent bitmap, scaled to the clip's pixel size, saved as a PNG, and passed with the clip to
 * an FFmpeg overlay command that runs asynchronously. The clip must be prepared first, because
 * videoWidth and videoHeight come from onPrepared and set that scale.
 */
package com.yy.yy_edit_video.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.util.StringUtil;
import com.mobile.ffmpeg.util.FFmpegAsyncUtils;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.adapter.LinesAdapter;
import com.yy.yy_edit_video.databinding.ActivityAddWaterBinding;
import com.yy.yy_edit_video.utils.FFmpegUtil;
import com.yy.yy_edit_video.view.NormalProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 添加水印
 */

@Route(path = "/yy_edit_video/add_water_video_activity")
public class AddWaterActivity extends BaseActivity {

    /**
     * Filled from the launching Intent's "videoPath" extra by ARouter.inject in onCreate, which
     * runs before setVideoURI parses it.
     */
    @Autowired(name = "videoPath")
    String videoPath;

    /**
     * Clip size in pixels, set in onPrepared and used by loadBitmapFromView to scale the overlay;
     * zero until the clip is prepared.
     */
    private int videoWidth;

    private int videoHeight;

    /**
     * Parallel lists: tvs holds each label view on screen and data holds its text for the adapter,
     * so every add and remove must touch both at the same index.
     */
    private ArrayList<TextView> tvs = new ArrayList<>();
    private ArrayList<String> data = new ArrayList<>();

    /**
     * Text size in sp for the next label; the plus and minus buttons keep it within 10 to 50 in
     * steps of 1 from 16, so their exact equality checks hold.
     */
    private float textSize = 16;
    /**
     * Color for the next label, chosen by a swatch and reset to white when the add panel opens.
     */
    private int textColor = Color.WHITE;

    /**
     * Grab point inside the label being dragged, shared by every label's touch listener; each
     * drag's ACTION_DOWN overwrites it.
     */
    private float downX;
    private float downY;

    private ActivityAddWaterBinding addWaterBinding;

    private LinesAdapter adapter;

    /**
     * Built on the UI thread in addWater and read by runFFmpeg on the same thread.
     */
    private String[] cmd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addWaterBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_water);
        addWaterBinding.setAddWaterHandler(new AddWaterHandler());
        ARouter.getInstance().inject(this);
        MediaController mc = new MediaController(this);
        mc.setMediaPlayer(addWaterBinding.video);
        addWaterBinding.video.setMediaController(mc);
        addWaterBinding.video.setVideoURI(Uri.parse(videoPath));
        addWaterBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Only clips longer than 5 s and shorter than 60 s are accepted; any other closes
                // the screen without playing.
                if (mediaPlayer.getDuration() >= 60 * 1000 || mediaPlayer.getDuration() <= 5 * 1000) {
                    showCustomToast(getString(R.string.shipinshichang));
                    finish();
                    return;
                }
                videoWidth = mediaPlayer.getVideoWidth();
                videoHeight = mediaPlayer.getVideoHeight();
                addWaterBinding.video.start();
            }
        });
        initView();
        // On every draw the container is resized and moved to the video view's bounds, so label
        // positions map to the displayed frame and the saved PNG covers exactly the video.
        addWaterBinding.video.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                ViewGroup.LayoutParams layoutParams = addWaterBinding.flContent.getLayoutParams();
                layoutParams.width = addWaterBinding.video.getWidth();
                layoutParams.height = addWaterBinding.video.getHeight();
                addWaterBinding.flContent.setX(addWaterBinding.video.getX());
                addWaterBinding.flContent.setY(addWaterBinding.video.getY());
            }
        });
    }

    private void initView() {
        // Removing a strip item removes the same index from the container, tvs and data, keeping
        // the three aligned, then refreshes the strip.
        adapter = new LinesAdapter(this, data, new LinesAdapter.OnRemoveListener() {
            @Override
            public void onRemove(int position) {
                addWaterBinding.flContent.removeView(tvs.get(position));
                tvs.remove(position);
                data.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        addWaterBinding.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the typed text into the preview label; clearing the field after an add
                // also empties the preview.
                addWaterBinding.tvPreviewContent.setText(s.toString());
            }
        });
        // Horizontal strip listing the text of each added label.
        addWaterBinding.rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        addWaterBinding.rlv.setAdapter(adapter);
    }

    /**
     * Creates a label centered in the container with the current textSize and the given color,
     * makes it draggable, and records it in tvs, data and the adapter.
     */
    private void addText(String text, int textColor) {
        final TextView tv = new TextView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        tv.setLayoutParams(layoutParams);
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        tv.setText(text);
        tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = motionEvent.getX();
                    downY = motionEvent.getY();
                    // Returning true on ACTION_DOWN claims the gesture, so the following
                    // ACTION_MOVE events reach this listener.
                    return true;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // Event coordinates are relative to the label, so the offset from the grab
                    // point is added to its position; e.g. grabbed at x=20, a move reported at
                    // x=35 shifts it 15 px right, after which the finger is again at x=20 inside
                    // it.
                    tv.setX(tv.getX() + motionEvent.getX() - downX);
                    tv.setY(tv.getY() + motionEvent.getY() - downY);
                }
                return false;
            }
        });
        addWaterBinding.flContent.addView(tv);
        tvs.add(tv);
        data.add(text);
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs on the UI thread: renders the container to a PNG on external storage, then starts the
     * FFmpeg overlay step. On any failure no video is made, and the loading dialog gives way to a
     * failure toast.
     */
    private String savePhoto(View v) {
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        //增加下面语句，解决白底问题
        v.setDrawingCacheBackgroundColor(0);
        FileOutputStream fos;
        String path = "";
        try {
            Bitmap bitmap = loadBitmapFromView(v);
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // A time-based name in the external storage root; without mounted storage the else
                // branch throws and the catch shows the failure toast.
                String filename = System.currentTimeMillis() + ".png";
                File file = new File(Environment.getExternalStorageDirectory(), filename);
                fos = new FileOutputStream(file);
                path = file.getAbsolutePath();
                try {
                    // PNG keeps the alpha channel, so only the labels cover the video; PNG is
                    // lossless, so the quality value 90 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // The overlay step starts only after the stream is flushed and closed, so FFmpeg
                // reads a complete image.
                addWater(path);
            } else {
                throw new Exception("创建文件失败");
            }
        } catch (Exception e) {
            NormalProgressDialog.stopLoading();
            showCustomToast(getString(R.string.daofangshibai));
        }
        // Reached after success and after a caught failure, so the drawing cache is released
        // either way.
        v.destroyDrawingCache();
        return path;
    }

    /**
     * Draws the view into a transparent ARGB bitmap of its on-screen size, then scales it to the
     * clip's pixel size; e.g. a 540x960 container over a 1080x1920 clip scales by 2.0 both ways. A
     * zero width or height makes createBitmap throw, which savePhoto catches.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.TRANSPARENT);
        // Lays the view out at the origin so it draws from the bitmap's top-left corner.
        v.layout(0, 0, w, h);
        v.draw(c);
        Matrix matrix = new Matrix();
        matrix.postScale(videoWidth / (float) w, videoHeight / (float) h);
        // Filtering smooths the text edges while scaling.
        return Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
    }

    /**
     * 给视频添加水印
     */
    private void addWater(String photoPath) {
        // Output goes to the external storage root, or else the parent of the data directory,
        // under a time-based .mp4 name.
        File mediaStorageDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            mediaStorageDir = Environment.getExternalStorageDirectory();
        } else {
            mediaStorageDir = Environment.getDataDirectory().getParentFile();
        }
        String outputPath = mediaStorageDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
        // The command is kept in the cmd field, which runFFmpeg passes to the FFmpeg runner.
        cmd = FFmpegUtil.addWaterMark(videoPath, photoPath, outputPath);
        runFFmpeg(outputPath);
    }

    private void runFFmpeg(String outputPath) {
        // Runs cmd as a single command; only success and failure are handled, each switching to
        // the UI thread before touching the dialog or the screen.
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
                        // Asks the media scanner to index the new file so other apps can see it,
                        // then closes the screen.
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
                        // On failure the screen stays open with its labels, so the user can try
                        // again.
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
     * Click target bound in the layout through data binding; onClick dispatches on the clicked
     * view's id.
     */
    public class AddWaterHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                // Done taps are ignored while the progress view is visible.
                if (addWaterBinding.progress.getVisibility() == View.VISIBLE) {
                    return;
                }
                NormalProgressDialog.showLoading(AddWaterActivity.this, getResources().getString(R.string.in_process), false);
                addWaterBinding.flContent.post(new Runnable() {
                    @Override
                    public void run() {
                        // Drawing the container must run on the UI thread; posted, so the loading
                        // dialog shows first. The FFmpeg callbacks or a failure close it.
                        savePhoto(addWaterBinding.flContent);
                    }
                });
            } else if (id == R.id.tv_plus) {
                // 50 is the largest size and 10 the smallest; the preview follows each step.
                if (textSize == 50) {
                    showCustomToast(getString(R.string.dangqianzuida));
                    return;
                }
                textSize++;
                addWaterBinding.tvPreviewContent.setTextSize(textSize);
            } else if (id == R.id.tv_reduce) {
                if (textSize == 10) {
                    showCustomToast(getString(R.string.dangqianzuixiao));
                    return;
                }
                textSize--;
                addWaterBinding.tvPreviewContent.setTextSize(textSize);
            } else if (id == R.id.fl_color1) {
                // Each swatch sets the preview and the stored color to the same fixed color int;
                // textColor is what the next added label gets.
                addWaterBinding.tvPreviewContent.setTextColor(Color.WHITE);
                textColor = Color.WHITE;
            } else if (id == R.id.fl_color2) {
                addWaterBinding.tvPreviewContent.setTextColor(-39322);
                textColor = -39322;
            } else if (id == R.id.fl_color3) {
                addWaterBinding.tvPreviewContent.setTextColor(-19610);
                textColor = -19610;
            } else if (id == R.id.fl_color4) {
                addWaterBinding.tvPreviewContent.setTextColor(-13261);
                textColor = -13261;
            } else if (id == R.id.fl_color5) {
                addWaterBinding.tvPreviewContent.setTextColor(-10688932);
                textColor = -10688932;
            } else if (id == R.id.fl_color6) {
                addWaterBinding.tvPreviewContent.setTextColor(-10688863);
                textColor = -10688863;
            } else if (id == R.id.fl_color7) {
                addWaterBinding.tvPreviewContent.setTextColor(-10688794);
                textColor = -10688794;
            } else if (id == R.id.fl_color8) {
                addWaterBinding.tvPreviewContent.setTextColor(-10040065);
                textColor = -10040065;
            } else if (id == R.id.fl_color9) {
                addWaterBinding.tvPreviewContent.setTextColor(-15262682);
                textColor = -15262682;
            } else if (id == R.id.tv_add) {
                // Blank input is rejected; otherwise the panel closes, a label is added with the
                // chosen color and current size, and the field is cleared.
                if (StringUtil.isBlank(addWaterBinding.edtContent.getText().toString())) {
                    showCustomToast(getString(R.string.qingshurushuiyinwenzi));
                    return;
                }
                addWaterBinding.flPreview.setVisibility(View.GONE);
                addWaterBinding.tvPreviewContent.setTextColor(Color.WHITE);
                addText(addWaterBinding.edtContent.getText().toString(), textColor);
                addWaterBinding.edtContent.setText("");
            } else if (id == R.id.img_add) {
                // At most five labels; opening the panel resets size and color to the defaults 16
                // and white on both the fields and the preview.
                if (tvs.size() >= 5) {
                    showCustomToast(getString(R.string.zuiduotianjiawuge));
                    return;
                } else {
                    textSize = 16;
                    textColor = Color.WHITE;
                    addWaterBinding.tvPreviewContent.setTextColor(Color.WHITE);
                    addWaterBinding.tvPreviewContent.setTextSize(16);
                    addWaterBinding.flPreview.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
