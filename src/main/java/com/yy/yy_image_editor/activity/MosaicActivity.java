/*
 * Shows one image in a mosaic editing view where the user can undo, pick one of three shader
 * styles from a palette overlay, or save the edited view as a PNG. ARouter injects the image path
 * from the intent before the layout is bound. One click handler, attached through data binding,
 * dispatches every button by view id. Saving draws the view into a bitmap on the main thread and
 * writes it to external storage, then posts to the main-thread handler to show a toast and close
 * the activity.
 */
package com.yy.yy_image_editor.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.databinding.ActivityMosaicBinding;
import com.yy.yy_image_editor.view.MosaicImageView;

import java.io.File;
import java.io.FileOutputStream;

public class MosaicActivity extends BaseActivity {
    private ActivityMosaicBinding mosaicBinding;
    /**
     * ARouter injection fills this from the "imagePath" extra. It is not private so that the
     * injector in the same package can assign it. If the extra is missing, null replaces the empty
     * default.
     */
    @Autowired
    String imagePath = "";

    /**
     * This handler is created while the activity is constructed on the main thread, so runnables
     * the save thread posts to it run on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen();
        // Injection must run before the Glide load below; otherwise imagePath would still be the
        // empty default.
        ARouter.getInstance().inject(this);
        mosaicBinding = DataBindingUtil.setContentView(this, R.layout.activity_mosaic);
        mosaicBinding.setMosaicHandler(new MosaicHandler());
        Glide.with(this).load(imagePath).into(mosaicBinding.imgContent);
        // The mosaic view calls back here to close the palette overlay, which matches picking a
        // shader or tapping outside the overlay.
        mosaicBinding.imgContent.setListener(new MosaicImageView.DismissPaletteListener() {
            @Override
            public void onDismiss() {
                mosaicBinding.flPalette.setVisibility(View.GONE);
            }
        });
    }


    /**
     * The layout uses this as its click target. One onClick serves every clickable view, so a new
     * button needs a new id branch here.
     */
    public class MosaicHandler {
        public void onClick(View view) {
            //返回
            if (view.getId() == R.id.back) {
                finish();
            } else if (view.getId() == R.id.img_revert) {
                //撤销
                mosaicBinding.imgContent.revert();
            } else if (view.getId() == R.id.img_refresh) {
                //保存
                // Runtime permission checks exist only from API 23; below that, storage
                // permissions are granted at install and the save starts directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // Only the write permission is checked. When it is missing, read and write are
                    // both requested with request code 2, and this tap does not start a save.
                    if (checkPermissionAvailable(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        mosaicBinding.progress.setVisibility(View.VISIBLE);
                        // Drawing the view must run on the main thread; posted to handler, so the
                        // progress shows first.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                savePhoto(mosaicBinding.imgContent);
                            }
                        });
                    } else {
                        ActivityCompat.requestPermissions(MosaicActivity.this, permissions, 2);
                    }
                } else {
                    mosaicBinding.progress.setVisibility(View.VISIBLE);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            savePhoto(mosaicBinding.imgContent);
                        }
                    });
                }
            }else if(view.getId()==R.id.img_tab){
                //打开调色板
                mosaicBinding.flPalette.setVisibility(View.VISIBLE);
            }else if(view.getId()==R.id.ll_shader1){
                mosaicBinding.flPalette.setVisibility(View.GONE);
                mosaicBinding.imgContent.initShader1();
            }else if(view.getId()==R.id.ll_shader2){
                mosaicBinding.flPalette.setVisibility(View.GONE);
                mosaicBinding.imgContent.initShader2();
            }else if(view.getId()==R.id.ll_shader3){
                mosaicBinding.flPalette.setVisibility(View.GONE);
                mosaicBinding.imgContent.initShader3();
            }else if(view.getId()==R.id.fl_palette){
                mosaicBinding.flPalette.setVisibility(View.GONE);
            }else if(view.getId()==R.id.rl_parent){
                mosaicBinding.flPalette.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @Description 保存图片
     */
    private String savePhoto(View v) {
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        v.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        Bitmap bitmap = loadBitmapFromView(v);
        String path = "";
        try {
            // Writes only when external storage is mounted. Otherwise the thrown exception lands
            // in the catch, which tells of the failure and keeps the screen open.
            boolean sdCardMounted = Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);

            if (sdCardMounted) {
                File sd = Environment.getExternalStorageDirectory();
                // The file is named by the current millisecond time, so each save creates a new
                // file in the external storage root.
                File f = new File(sd, System.currentTimeMillis() + ".png");
                FileOutputStream out = new FileOutputStream(f);
                path = f.getAbsolutePath();
                // PNG is lossless, so the quality value 90 does not change the output.
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                    out.flush();
                } finally {
                    out.close();
                }
                // Asks the media scanner to index the new file so it shows up in the gallery.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
            } else {
                throw new Exception("创建文件失败");
            }
        } catch (Exception e) {
            v.destroyDrawingCache();
            mosaicBinding.progress.setVisibility(View.GONE);
            showCustomToast("保存失败");
            return "";
        }
        v.destroyDrawingCache();
        // The toast and finish are posted to handler, which runs them on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showCustomToast("已成功保存到相册");
                finish();
            }
        });
        // The absolute path of the written PNG; the catch returns an empty string.
        return path;
    }

    /**
     * 创建bitmap
     */
    private Bitmap loadBitmapFromView(View v) {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw. For example, a 1080×1920 view needs 1080*1920*4 = 8,294,400 bytes at ARGB_8888.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Filling with white first makes transparent parts of the view come out white in the saved
        // PNG.
        c.drawColor(Color.WHITE);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return bmp;
    }

}
