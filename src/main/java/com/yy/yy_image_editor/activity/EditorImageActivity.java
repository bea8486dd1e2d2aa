/*
 * Runs a single-screen image editor. The picture at imagePath is loaded into the binding's
 * imageEditor, and a row of tabs switches between pen drawing, whole-image filters,
 * brightness/saturation/contrast sliders and one movable text label. Clicks arrive through the
 * inner EditorHandler, which the layout binds to, and slider moves go to seekBarChangeListener;
 * both replace the editor's image with a newly built bitmap. The image and the text label share
 * the flContent frame. Saving renders that whole frame, label included, into a PNG on the main
 * thread, then posts a toast and the closing of the screen.
 */
package com.yy.yy_image_editor.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.util.BitmapUtils;
import com.miriria.base_self_innovate.util.FileUtils;
import com.miriria.base_self_innovate.util.LogUtil;
import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.databinding.YyActivityEditorImageBinding;
import com.yy.yy_image_editor.dialog.InputWordDlg;
import com.yy.yy_image_editor.filter.GrayFilter;
import com.yy.yy_image_editor.filter.InvertFilter;
import com.yy.yy_image_editor.filter.OilFilter;
import com.yy.yy_image_editor.filter.OldFilter;
import com.yy.yy_image_editor.my_enum.PenColor;
import com.yy.yy_image_editor.view.PenColorView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class EditorImageActivity extends BaseActivity {

    private YyActivityEditorImageBinding editorImageBinding;
    @Autowired
    String imagePath = "";
    /**
     * Index into penColorViews of the swatch currently enlarged, or -1 before any swatch has been
     * tapped; scalePenColorView uses -1 to skip shrinking any other swatch.
     */
    private int selectedPenColorIndex = -1;
    /**
     * Swatches in the order initView adds them, so list indexes 0..6 match the positions passed by
     * the pen-colour click branches.
     */
    private List<PenColorView> penColorViews = new ArrayList<>();
    /**
     * Decides which adjustment onProgressChanged applies. It is set by the ll_light, ll_contrast
     * and ll_saturation clicks and is never reset to 0 in this class, so the last chosen mode
     * stays active.
     */
    private int seekType = 0;// 0:不显示，1：亮度 2：饱和度 3：对比度
    private final int BRIGHTNESS = 1;
    private final int SATURATION = 2;
    private final int CONTRAST = 3;
    /**
     * Last slider position for each adjustment, restored into the seekbar when that panel reopens;
     * 50 is the neutral point in all three formulas of onProgressChanged.
     */
    private int brightnessProgress = 50;
    private int saturationProgress = 50;
    private int contrastProgress = 50;
    /**
     * Snapshot taken when a slider panel opens, so every progress step is applied to the same
     * source rather than to the previous step's result.
     */
    private Bitmap baseBitmap;// 用于跟随seekBar变化的原始图片
    /**
     * Whether the text label is currently black; toggled by the ll_word_color branch.
     */
    private boolean black = false;
    /**
     * Touch-down point inside the text label, in the label's own coordinates, kept between
     * ACTION_DOWN and the following ACTION_MOVE events.
     */
    private float downX;
    private float downY;
    public String saveFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        // The binding must exist before the handler is attached and before initView and loadImage
        // read its views.
        editorImageBinding = DataBindingUtil.setContentView(this, R.layout.yy_activity_editor_image);
        editorImageBinding.setEditorHanlder(new EditorHandler());
        // Injection runs before loadImage, which reads imagePath.
        ARouter.getInstance().inject(this);
        initView();
        saveFilePath = FileUtils.genEditFile().getAbsolutePath();
        loadImage();
    }

    /**
     * Returns early only when imagePath is null. Otherwise the compressed bitmap from BitmapUtils
     * becomes the editor's image; the tv_origin branch makes the same call to undo filters.
     */
    private void loadImage() {
        if (imagePath == null) {
            showCustomToast("图片路径为空");
            return;
        }
        LogUtil.e("nullPoint:" + editorImageBinding.imageEditor + "    imagePath:" + imagePath);
        editorImageBinding.imageEditor.setImage(BitmapUtils.getImageCompress(imagePath));
    }


    /**
     * Clears and refills the swatch list so the indexes follow the fixed order black, white, red,
     * yellow, green, blue, purple, then routes slider changes to the shared listener.
     */
    private void initView() {
        penColorViews.clear();
        penColorViews.add(editorImageBinding.penColorBlack);
        penColorViews.add(editorImageBinding.penColorWhite);
        penColorViews.add(editorImageBinding.penColorRed);
        penColorViews.add(editorImageBinding.penColorYellow);
        penColorViews.add(editorImageBinding.penColorGreen);
        penColorViews.add(editorImageBinding.penColorBlue);
        penColorViews.add(editorImageBinding.penColorPurple);

        editorImageBinding.seekbar.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * Enlarges the tapped swatch, records it as selected and switches the editor to line drawing
     * in that colour. Scaling must run before selectedPenColorIndex is updated, because
     * scalePenColorView compares against the previous selection.
     */
    private void setLinePenColorAndScalePenColorView(int position, PenColor color) {
        scalePenColorView(position);
        selectedPenColorIndex = position;
        editorImageBinding.imageEditor.drawLine(color);
    }

    /**
     * Scaling is relative (scaleXBy), so each view's isScale flag records whether it already
     * carries the extra 0.2 and must give it back. Example: tapping red (2) first grows it from
     * 1.0 to 1.2. Tapping blue (5) next grows blue to 1.2 and, since red's flag is set, shrinks
     * red by 0.2 back to 1.0. Tapping blue again changes nothing.
     */
    private void scalePenColorView(int position) {
        if (selectedPenColorIndex == -1) {

            // On the very first tap no other swatch is enlarged, so only this one grows.
            penColorViews.get(position).animate().scaleXBy(0.2f).scaleYBy(0.2f).start();
            penColorViews.get(position).setScale(true);

        } else {
            if (position != selectedPenColorIndex) {
                for (int i = 0; i < penColorViews.size(); i++) {
                    // A view that is neither selected nor enlarged gets a zero change, which
                    // leaves its size as it is.
                    float scaleDelta = 0f;
                    if (i == position) {
                        scaleDelta = 0.2f;
                    } else if (penColorViews.get(i).isScale()) {
                        scaleDelta = -0.2f;
                    }
                    penColorViews.get(i).animate().scaleXBy(scaleDelta).scaleYBy(scaleDelta).start();
                    penColorViews.get(i).setScale(i == position);
                }
            }
        }
    }

    private void resetFilter() {
        editorImageBinding.imgOrigin.setImageResource(R.mipmap.icon_origin);
        editorImageBinding.imgBlack.setImageResource(R.mipmap.icon_black);
        editorImageBinding.imgOil.setImageResource(R.mipmap.icon_oil);
        editorImageBinding.imgOld.setImageResource(R.mipmap.icon_old);
        editorImageBinding.imgReverse.setImageResource(R.mipmap.icon_reverse);
    }


    /**
     * Single click entry point, wired into the layout through setEditorHanlder. It dispatches on
     * the clicked view's id, so every new button needs its own branch here.
     */
    public class EditorHandler {
        public void onClick(View view) {
            int vId = view.getId();
            if (R.id.back == vId) {
                finish();
            } else if (R.id.edit == vId) {
                //编辑
                editorImageBinding.llEdit.setVisibility(View.VISIBLE);
                editorImageBinding.llFilter.setVisibility(View.GONE);
                editorImageBinding.llWordOptions.setVisibility(View.GONE);
                editorImageBinding.llTypeface.setVisibility(View.GONE);
                editorImageBinding.tvFilter.setTextColor(0xff9a9a9a);
                editorImageBinding.tvEdit.setTextColor(0xff0e7af9);
                editorImageBinding.tvWord.setTextColor(0xff9a9a9a);
            } else if (R.id.word == vId) {
                // The frame holds only the editor while it has one child, so the input dialog
                // opens only until a label exists. After that, child 1 is the label that the
                // typeface and colour branches cast to TextView.
                if (editorImageBinding.flContent.getChildCount() == 1) {//wordView
                    new InputWordDlg(EditorImageActivity.this, new InputWordDlg.InputWordListener() {
                        @Override
                        public void onInput(String word) {
                            TextView wordView = new TextView(EditorImageActivity.this);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.CENTER;
                            wordView.setLayoutParams(params);
                            wordView.setTextColor(Color.WHITE);
                            wordView.setTextSize(16);
                            wordView.setText(word);
                            wordView.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        downX = event.getX();
                                        downY = event.getY();
                                        return true;
                                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                                        float moveX = wordView.getX() + event.getX() - downX;
                                        float moveY = wordView.getY() + event.getY() - downY;
                                        wordView.setX(moveX);
                                        wordView.setY(moveY);
                                    }
                                    return false;
                                }
                            });
                            editorImageBinding.flContent.addView(wordView);
                        }
                    }).show();
                }
                // The word panel is shown even when the dialog did not open, and the slider frame
                // is hidden so it does not stay over the text options.
                editorImageBinding.llWordOptions.setVisibility(View.VISIBLE);
                editorImageBinding.llFilter.setVisibility(View.GONE);
                editorImageBinding.llEdit.setVisibility(View.GONE);
                editorImageBinding.flSeek.setVisibility(View.GONE);
                editorImageBinding.tvFilter.setTextColor(0xff9a9a9a);
                editorImageBinding.tvEdit.setTextColor(0xff9a9a9a);
                editorImageBinding.tvWord.setTextColor(0xff0e7af9);
            } else if (R.id.pen_color_black == vId) {
                // The positions passed in these branches must match the order of penColorViews
                // built in initView.
                setLinePenColorAndScalePenColorView(0, PenColor.BLACK);
            } else if (R.id.pen_color_white == vId) {
                setLinePenColorAndScalePenColorView(1, PenColor.WHITE);
            } else if (R.id.pen_color_red == vId) {
                setLinePenColorAndScalePenColorView(2, PenColor.RED);
            } else if (R.id.pen_color_yellow == vId) {
                setLinePenColorAndScalePenColorView(3, PenColor.YELLOW);
            } else if (R.id.pen_color_green == vId) {
                setLinePenColorAndScalePenColorView(4, PenColor.GREEN);
            } else if (R.id.pen_color_blue == vId) {
                setLinePenColorAndScalePenColorView(5, PenColor.BLUE);
            } else if (R.id.pen_color_purple == vId) {
                setLinePenColorAndScalePenColorView(6, PenColor.PURPLE);
            } else if (R.id.pen_cancel == vId) {
                editorImageBinding.imageEditor.cancelDrawLine();
            } else if (R.id.tv_done == vId) {
                // From API 23 the storage write grant is checked at runtime, and saving starts
                // only when it is already held. Otherwise read and write permissions are requested
                // with request code 2, and nothing is saved on this tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkPermissionAvailable(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        editorImageBinding.progress.setVisibility(View.VISIBLE);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // savePhoto renders views, so it runs on the main thread; posted to
                                // handler, so the progress shows first.
                                savePhoto(editorImageBinding.flContent);
                            }
                        });
                    } else {
                        ActivityCompat.requestPermissions(EditorImageActivity.this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, 2);
                    }
                } else {
                    // Below API 23 the check is skipped and saving starts directly.
                    editorImageBinding.progress.setVisibility(View.VISIBLE);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            savePhoto(editorImageBinding.flContent);
                        }
                    });
                }
            } else if (R.id.filter == vId) {
                //滤镜
                editorImageBinding.llFilter.setVisibility(View.VISIBLE);
                editorImageBinding.llEdit.setVisibility(View.GONE);

                // Drawing mode is turned off so touches on the image do not add lines while
                // filters are chosen.
                editorImageBinding.imageEditor.cancelDrawLineMode();

                editorImageBinding.tvFilter.setTextColor(0xff0e7af9);
                editorImageBinding.tvEdit.setTextColor(0xff9a9a9a);
                editorImageBinding.tvWord.setTextColor(0xff9a9a9a);

            } else if (R.id.tv_origin == vId) {
                // Reloads from the file instead of reusing the current bitmap, which discards the
                // filters and slider adjustments applied so far.
                editorImageBinding.imageEditor.setImage(BitmapUtils.getImageCompress(imagePath));
                resetFilter();
                editorImageBinding.imgOrigin.setImageResource(R.mipmap.icon_filter_sel);
            } else if (R.id.tv_black == vId) {
                // Each filter works on whatever getTempBitmap returns at that moment, and its
                // result replaces the editor's image. resetFilter clears all icons before the
                // chosen one is marked.
                editorImageBinding.imageEditor.setImage(GrayFilter.changeToGray(editorImageBinding.imageEditor.getTempBitmap()));
                resetFilter();
                editorImageBinding.imgBlack.setImageResource(R.mipmap.icon_filter_sel);
            } else if (R.id.tv_oil == vId) {//油画
                editorImageBinding.imageEditor.setImage(OilFilter.changeToOil(editorImageBinding.imageEditor.getTempBitmap()));

                resetFilter();
                editorImageBinding.imgOil.setImageResource(R.mipmap.icon_filter_sel);
            } else if (R.id.tv_old == vId) {//怀旧
                editorImageBinding.imageEditor.setImage(OldFilter.changeToOld(editorImageBinding.imageEditor.getTempBitmap()));

                resetFilter();
                editorImageBinding.imgOld.setImageResource(R.mipmap.icon_filter_sel);
            } else if (R.id.tv_oppo == vId) {//反转
                editorImageBinding.imageEditor.setImage(InvertFilter.changeToInvert(editorImageBinding.imageEditor.getTempBitmap()));

                resetFilter();
                editorImageBinding.imgReverse.setImageResource(R.mipmap.icon_filter_sel);
            } else if (R.id.ll_light == vId) {//亮度
                // baseBitmap is captured from the editor before the saved progress is restored,
                // so the restore and later slider moves start from the image as it looks now.
                seekType = BRIGHTNESS;
                baseBitmap = editorImageBinding.imageEditor.getTempBitmap();
                editorImageBinding.seekbar.setProgress(brightnessProgress);
                editorImageBinding.flSeek.setVisibility(View.VISIBLE);
                editorImageBinding.imgBrightness.setBackgroundResource(R.drawable.bg_circle_sel);
                editorImageBinding.imgContrast.setBackgroundColor(Color.TRANSPARENT);
                editorImageBinding.imgSaturation.setBackgroundColor(Color.TRANSPARENT);
            } else if (R.id.ll_contrast == vId) {//对比度
                seekType = CONTRAST;
                baseBitmap = editorImageBinding.imageEditor.getTempBitmap();
                editorImageBinding.seekbar.setProgress(contrastProgress);
                editorImageBinding.flSeek.setVisibility(View.VISIBLE);
                editorImageBinding.imgContrast.setBackgroundResource(R.drawable.bg_circle_sel);
                editorImageBinding.imgBrightness.setBackgroundColor(Color.TRANSPARENT);
                editorImageBinding.imgSaturation.setBackgroundColor(Color.TRANSPARENT);
            } else if (R.id.ll_saturation == vId) {//饱和度
                seekType = SATURATION;
                baseBitmap = editorImageBinding.imageEditor.getTempBitmap();
                editorImageBinding.seekbar.setProgress(saturationProgress);
                editorImageBinding.flSeek.setVisibility(View.VISIBLE);
                editorImageBinding.imgSaturation.setBackgroundResource(R.drawable.bg_circle_sel);
                editorImageBinding.imgBrightness.setBackgroundColor(Color.TRANSPARENT);
                editorImageBinding.imgContrast.setBackgroundColor(Color.TRANSPARENT);
            } else if (R.id.tv_confirm == vId) {
                // Only hides the slider; the last adjusted bitmap is already in the editor.
                editorImageBinding.flSeek.setVisibility(View.GONE);
            } else if (R.id.ll_word == vId) {
                editorImageBinding.llTypeface.setVisibility(View.VISIBLE);
            } else if (R.id.tv_normal == vId) {
                // Guarded by the child count, so the typeface buttons do nothing before a label
                // exists.
                if (editorImageBinding.flContent.getChildCount() > 1) {//wordView
                    TextView wordView = (TextView) editorImageBinding.flContent.getChildAt(1);
                    wordView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            } else if (R.id.tv_bold == vId) {
                if (editorImageBinding.flContent.getChildCount() > 1) {//wordView
                    TextView wordView = (TextView) editorImageBinding.flContent.getChildAt(1);
                    wordView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            } else if (R.id.tv_italic == vId) {
                if (editorImageBinding.flContent.getChildCount() > 1) {//wordView
                    TextView wordView = (TextView) editorImageBinding.flContent.getChildAt(1);
                    wordView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                }
            } else if (R.id.ll_word_color == vId) {
                if (editorImageBinding.flContent.getChildCount() > 1) {//wordView
                    TextView wordView = (TextView) editorImageBinding.flContent.getChildAt(1);
                    // Flips between white and black text; the colour icon is highlighted while
                    // black is in use.
                    if (black) {
                        black = !black;
                        wordView.setTextColor(Color.WHITE);
                        editorImageBinding.imgColor.setBackgroundColor(Color.TRANSPARENT);
                    } else {
                        black = !black;
                        wordView.setTextColor(Color.BLACK);
                        editorImageBinding.imgColor.setBackgroundResource(R.drawable.bg_circle_sel);
                    }
                }
            }
        }
    }

    /**
     * Posted to the main thread from the tv_done branch. Renders the given view, here the frame
     * with image and label, into a bitmap and writes it as a PNG in the external storage root.
     * Returns the absolute path assigned once the file stream opened, or "" when the save failed.
     */
    private String savePhoto(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        Bitmap bitmap = loadBitmapFromView(view);

        String path = "";
        try {
            String sdCardState = Environment.getExternalStorageState();
            if (sdCardState.equals(Environment.MEDIA_MOUNTED)) {
                File sdCardDir = Environment.getExternalStorageDirectory();
                // A millisecond timestamp names the file, so saves made at different times get
                // distinct names.
                File file = new File(sdCardDir, System.currentTimeMillis() + ".png");
                FileOutputStream fos = new FileOutputStream(file);
                path = file.getAbsolutePath();
                // PNG is lossless, so the quality value 90 has no effect on the output.
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // The media-scanner broadcast asks the system to index the new file so it shows up
                // in gallery apps.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
            } else {
                throw new Exception("创建文件失败");
            }
        } catch (Exception e) {
            // A failed save is told, and the screen stays open with the edits.
            view.destroyDrawingCache();
            editorImageBinding.progress.setVisibility(View.GONE);
            showCustomToast("保存失败");
            return "";
        }
        view.destroyDrawingCache();

        // The toast and finish are posted to handler, which runs them on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showCustomToast("已成功保存到相册");
                EditorImageActivity.this.finish();
            }
        });
        return path;
    }

    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and runs posted work there.
     */
    private Handler handler = new Handler();


    /**
     * Draws the view at its current size onto a new ARGB_8888 bitmap. Bitmap.createBitmap throws
     * for a zero width or height, so the view must already be laid out when this runs.
     */
    private Bitmap loadBitmapFromView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 如果不设置canvas画布为白色，则生成透明
        canvas.drawColor(Color.WHITE);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return bitmap;
    }


    /**
     * Every branch builds a fresh bitmap the size of baseBitmap and draws baseBitmap into it
     * through a ColorMatrix filter. The result depends only on the snapshot and the current
     * progress, not on earlier moves.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekType == BRIGHTNESS) {
                brightnessProgress = progress;
                Bitmap bitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);

                ColorMatrix cMatrix = new ColorMatrix();
                // Brightness adds progress - 50 to each of R, G and B and leaves alpha untouched.
                // At 50 the image is unchanged; at 80 every channel gains 30, with results clamped
                // to 0–255.
                cMatrix.set(new float[]{1, 0, 0, 0, progress - 50,
                        0, 1, 0, 0, progress - 50,
                        0, 0, 1, 0, progress - 50,
                        0, 0, 0, 1, 0});
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(baseBitmap, 0, 0, paint);
                editorImageBinding.imageEditor.setImage(bitmap);

            } else if (seekType == SATURATION) {
                saturationProgress = progress;
                Bitmap bitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                ColorMatrix cMatrix = new ColorMatrix();
                // The saturation factor is progress / 50. Progress 50 gives 1.0 (unchanged), 0
                // gives grayscale, and 100 gives 2.0, which doubles colour intensity.
                cMatrix.setSaturation((float) (progress / 50.0));
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(baseBitmap, 0, 0, paint);
                editorImageBinding.imageEditor.setImage(bitmap);
            } else if (seekType == CONTRAST) {
                contrastProgress = progress;
                Bitmap bitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                // Contrast here scales each colour channel by progress / 50 with a zero offset.
                // Progress 25 halves every channel towards black, and 75 multiplies it by 1.5,
                // clamped at 255.
                float contrast = (float) (progress / 50.0);
                float offset = 0;
                ColorMatrix cMatrix = new ColorMatrix();
                cMatrix.set(new float[]{contrast, 0, 0, 0, offset,
                        0, contrast, 0, 0, offset,
                        0, 0, contrast, 0, offset,
                        0, 0, 0, 1, 0});
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(baseBitmap, 0, 0, paint);
                editorImageBinding.imageEditor.setImage(bitmap);
            }
        }

        // Nothing is needed at the start or end of a drag, because each progress step already
        // updates the image.
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };


}
