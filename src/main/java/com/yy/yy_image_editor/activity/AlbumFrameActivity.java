/*
 * Shows one image and lets the user choose one of six frames and one of six backgrounds, then
 * saves the composed view as a PNG. onCreate binds the layout, attaches a FrameHandler for clicks,
 * injects imagePath through ARouter and loads that image with Glide. FrameHandler acts on each
 * click by view id. Tab clicks switch which thumbnail strip is visible. A thumbnail click first
 * resets all six thumbnails to their unselected images, then marks the chosen one and sets the
 * background of flFrame or flBackground. Done renders flBackground into a bitmap, writes it to
 * external storage, asks for a media scan, and closes the activity when the save succeeds.
 */
package com.yy.yy_image_editor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.databinding.ActivityAlbumFrameBinding;

import java.io.File;
import java.io.FileOutputStream;

public class AlbumFrameActivity extends BaseActivity {
    //图片路径
    @Autowired
    String imagePath = "";
    /**
     * Assigned in onCreate by setContentView. The handler and the reset methods read it, so none
     * of them may run before onCreate.
     */
    private ActivityAlbumFrameBinding frameBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        frameBinding = DataBindingUtil.setContentView(this, R.layout.activity_album_frame);
        frameBinding.setFrameHandler(new FrameHandler());
        // Injection has to come before the Glide load below, because it overwrites imagePath's ""
        // default with the intent extra.
        ARouter.getInstance().inject(this);
        // centerCrop scales the image to fill imgContent and crops the overflow.
        Glide.with(this).load(imagePath).centerCrop().into(frameBinding.imgContent);
    }

    public class FrameHandler {
        /**
         * Each branch matches one view id, and a click on any view not listed does nothing.
         */
        public void onClick(View view) {
            if (view.getId() == R.id.back) {
                finish();
            } else if (view.getId() == R.id.tv_done) {
                savePhoto(AlbumFrameActivity.this, frameBinding.flBackground);
            } else if (view.getId() == R.id.ll_frame) {
                // resetFrameTv dims both tabs and hides both underline views, so only the tab
                // recoloured here stays highlighted.
                resetFrameTv();
                frameBinding.tvFrame.setTextColor(0xff6678ff);
                frameBinding.viewFrame.setVisibility(View.VISIBLE);
                frameBinding.hslFrame.setVisibility(View.VISIBLE);
                frameBinding.hslBackground.setVisibility(View.GONE);
            } else if (view.getId() == R.id.ll_background) {
                resetFrameTv();
                frameBinding.tvBackground.setTextColor(0xff6678ff);
                frameBinding.viewBackground.setVisibility(View.VISIBLE);
                frameBinding.hslFrame.setVisibility(View.GONE);
                frameBinding.hslBackground.setVisibility(View.VISIBLE);
            }else if (view.getId() == R.id.img_frame1) {
                // Resetting first keeps at most one frame thumbnail showing its selected image.
                // The same pattern holds for the other five frames.
                resetFrameImg();
                frameBinding.imgFrame1.setImageResource(R.mipmap.img_frame1_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame1);
            }else if (view.getId() == R.id.img_frame2) {
                resetFrameImg();
                frameBinding.imgFrame2.setImageResource(R.mipmap.img_frame2_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame2);
            }else if (view.getId() == R.id.img_frame3) {
                resetFrameImg();
                frameBinding.imgFrame3.setImageResource(R.mipmap.img_frame3_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame3);
            }else if (view.getId() == R.id.img_frame4) {
                resetFrameImg();
                frameBinding.imgFrame4.setImageResource(R.mipmap.img_frame4_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame4);
            }else if (view.getId() == R.id.img_frame5) {
                resetFrameImg();
                frameBinding.imgFrame5.setImageResource(R.mipmap.img_frame5_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame5);
            }else if (view.getId() == R.id.img_frame6) {
                resetFrameImg();
                frameBinding.imgFrame6.setImageResource(R.mipmap.img_frame6_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame6);
            }
            else if (view.getId() == R.id.img_bg1) {
                // The background choice goes onto flBackground, which is the view savePhoto
                // captures, so it appears in the saved image.
                resetBackgroundImg();
                frameBinding.imgBg1.setImageResource(R.mipmap.img_bg1_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg1);
            }
            else if (view.getId() == R.id.img_bg2) {
                resetBackgroundImg();
                frameBinding.imgBg2.setImageResource(R.mipmap.img_bg2_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg2);
            }
            else if (view.getId() == R.id.img_bg3) {
                resetBackgroundImg();
                frameBinding.imgBg3.setImageResource(R.mipmap.img_bg3_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg3);
            }
            else if (view.getId() == R.id.img_bg4) {
                resetBackgroundImg();
                frameBinding.imgBg4.setImageResource(R.mipmap.img_bg4_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg4);
            }
            else if (view.getId() == R.id.img_bg5) {
                resetBackgroundImg();
                frameBinding.imgBg5.setImageResource(R.mipmap.img_bg5_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg5);
            }
            else if (view.getId() == R.id.img_bg6) {
                resetBackgroundImg();
                frameBinding.imgBg6.setImageResource(R.mipmap.img_bg6_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg6);
            }

        }
    }

    private void resetFrameTv() {
        frameBinding.tvFrame.setTextColor(0x99ffffff);
        frameBinding.tvBackground.setTextColor(0x99ffffff);
        frameBinding.viewFrame.setVisibility(View.INVISIBLE);
        frameBinding.viewBackground.setVisibility(View.INVISIBLE);
    }

    private void resetFrameImg() {
        frameBinding.imgFrame1.setImageResource(R.mipmap.img_frame1_n);
        frameBinding.imgFrame2.setImageResource(R.mipmap.img_frame2_n);
        frameBinding.imgFrame3.setImageResource(R.mipmap.img_frame3_n);
        frameBinding.imgFrame4.setImageResource(R.mipmap.img_frame4_n);
        frameBinding.imgFrame5.setImageResource(R.mipmap.img_frame5_n);
        frameBinding.imgFrame6.setImageResource(R.mipmap.img_frame6_n);
    }

    private void resetBackgroundImg() {
        frameBinding.imgBg1.setImageResource(R.mipmap.img_bg1_n);
        frameBinding.imgBg2.setImageResource(R.mipmap.img_bg2_n);
        frameBinding.imgBg3.setImageResource(R.mipmap.img_bg3_n);
        frameBinding.imgBg4.setImageResource(R.mipmap.img_bg4_n);
        frameBinding.imgBg5.setImageResource(R.mipmap.img_bg5_n);
        frameBinding.imgBg6.setImageResource(R.mipmap.img_bg6_n);
    }


    /**
     * Returns the saved file's absolute path on success, or "" on failure. Only the success path
     * finishes the activity. Being static, it works with any BaseActivity and view passed to it.
     */
    static String savePhoto(BaseActivity activity, View view) {
        // Drawing-cache state set here is released with destroyDrawingCache on both exit paths
        // below.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        // This call runs before the try, so anything it throws is not caught here and skips the
        // failure toast.
        Bitmap bitmap = loadBitmapFromView(view);
        String path = "";
        try {
            String sdStatus = Environment.getExternalStorageState();
            // When external storage is not mounted, the method throws into the catch below, which
            // shows the failure toast and returns "".
            if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
                throw new Exception("创建文件失败");

            }

            File sdCardDir = Environment.getExternalStorageDirectory();

            // The file name is the current time in milliseconds plus ".png", placed at the root of
            // external storage.
            File file = new File(sdCardDir, System.currentTimeMillis() + ".png");// 将要保存图片的路径
            FileOutputStream fos = new FileOutputStream(file);

            path = file.getAbsolutePath();
            // The inner finally closes the stream even if compress or flush throws. That exception
            // then reaches the outer catch. PNG is lossless, so the quality value 90 has no
            // effect.
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.parse("file://" + path);
            // The broadcast asks the media scanner to index the new file so it shows up in the
            // gallery.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        } catch (Exception e) {
            // A failed save is told, and the screen stays so the user can try again.
            view.destroyDrawingCache();
            activity.showCustomToast("保存失败");
            return "";
        }
        // This runs only when every step in the try succeeded.
        view.destroyDrawingCache();
        activity.showCustomToast("保存到相册");
        activity.finish();
        return path;
    }

    /**
     * The bitmap takes the view's current width and height. A view with zero width or height makes
     * createBitmap throw IllegalArgumentException.
     */
    private static Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // 如果不设置canvas画布为白色，则生成透明
        canvas.drawColor(Color.WHITE);
        // The view is laid out again at its existing bounds, then drawn with its children onto the
        // white-filled canvas, so any transparent areas come out white.
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(canvas);
        return bmp;
    }
}
