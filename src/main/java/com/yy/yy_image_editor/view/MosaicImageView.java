/*
 * An image view that lays freehand, translucent, gradient-colored strokes over whatever the
 * superclass draws. Every touch event first notifies the optional dismiss listener. A down event
 * starts a new path with a new paint that carries the current shader, and move events extend that
 * path. Paths and paints sit in two parallel lists with matching indices, and onDraw replays them
 * in order after the image. revert pops the last pair and clear empties both lists. The strokes
 * live only in these lists and never change the image's bitmap.
 */
package com.yy.yy_image_editor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

public class MosaicImageView extends AppCompatImageView {
    /**
     * The stroke that move events currently extend; it is also the last element of paths.
     */
    private Path path;

    //笔画的宽度
    private float paintWidth = 100;

    //产生蒙版效果的渐变模式
    private Shader shader;

    //读取到的p路径，用作存储已经绘制过的路径
    private ArrayList<Path> paths = new ArrayList<>();
    //读取到的Paint路径，用作存储每次路径的画笔
    private ArrayList<Paint> paints = new ArrayList<>();

    /**
     * The paint of the current stroke; it is also the last element of paints.
     */
    private Paint paint;

    /**
     * Optional, and called on every touch event, not only on down.
     */
    private DismissPaletteListener listener;

    public MosaicImageView(Context context) {
        super(context);
        //设置着色器
        initShader1();
    }

    public MosaicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //设置着色器
        initShader1();
    }

    public MosaicImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //设置着色器
        initShader1();
    }

    public DismissPaletteListener getListener() {
        return listener;
    }

    public void setListener(DismissPaletteListener listener) {
        this.listener = listener;
    }

    //初始化渐变色1
    public void initShader1() {
        //设置渐变色
        int[] gradientColors = new int[]{0xFFFF4E29, 0xFFFFF33E, 0xFF9DFF47, 0xFF0DFFFA, 0xFF8701FF, 0xFFFF3674, 0xFFFC813F};
        // Seven positions match the seven colors, as LinearGradient requires equal counts.
        float[] positions = new float[]{0f, 0.14f, 0.28f, 0.42f, 0.56f, 0.8f, 1f};

        // The gradient runs horizontally in view coordinates from x=10 to x=60 and repeats, so
        // color bands recur every 50 pixels across the view. Paints keep the shader they were
        // given, so switching gradients affects only strokes started afterwards.
        shader = new LinearGradient(10, 85, 60, 85, gradientColors, positions, Shader.TileMode.REPEAT);
    }


    //初始化渐变色2
    public void initShader2() {
        //设置渐变色
        int[] gradientColors = new int[]{0xFFFFADB3, 0xFFABB0FF, 0xFF7AF1FF, 0xFFFFFFFF, 0xFFFFFF8A, 0xFFFFD6C0, 0xFFFF9E9E};
        float[] positions = new float[]{0f, 0.14f, 0.28f, 0.42f, 0.56f, 0.8f, 1f};

        shader = new LinearGradient(10, 85, 60, 85, gradientColors, positions, Shader.TileMode.REPEAT);
    }

    //初始化渐变色3
    public void initShader3() {
        //设置渐变色
        int[] gradientColors = new int[]{
                0xFF74FFA2,
                0xFF9DFF47,
                0xFFFFF33E,
                0x00FF5782
        };
        // Colors before position 0.25 take the first color. The last color has zero alpha, so each
        // band fades out toward its end.
        float[] positions = new float[]{0.25f, 0.5f, 0.75f, 1f};

        shader = new LinearGradient(10, 85, 60, 85, gradientColors, positions, Shader.TileMode.REPEAT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (listener != null) {
            listener.onDismiss();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(event.getX(), event.getY());
                paint = new Paint();
                paint.setShader(shader);
                paint.setStrokeWidth(paintWidth);
                paint.setStyle(Paint.Style.STROKE);
                // An alpha of 100 out of 255 keeps the image visible under the stroke.
                paint.setAlpha(100);
                // The stroke is stored on down, so a tap with no move still leaves an entry that
                // revert or clear must remove.
                paths.add(path);
                paints.add(paint);
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                invalidate();
                break;

            // Up, cancel and other actions only redraw, because the stroke is already stored.
            default:
                invalidate();
                break;
        }

        // Always claims the event, so this view receives the rest of each gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //用各自的画笔绘制所有已储存的路径
        for (int i = 0; i <= paths.size() - 1; i++) {
            // The same index pairs each path with the paint it was drawn with.
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    //撤销点击事件，当点击后撤销最近的一次操作
    public void revert() {
        if (this.paths.size() == 0) {
            return;
        }
        // Removes the tail of both lists together, which keeps paths and paints aligned.
        paths.remove(paths.size() - 1);
        paints.remove(paints.size() - 1);
        invalidate();
    }

    //清除所有笔迹
    public void clear() {

        paths.clear();
        paints.clear();
        invalidate();
    }


    /**
     * 当进行绘制时的监听回调，点击画板后应该滚动消失的view
     */
    public interface DismissPaletteListener {
        void onDismiss();
    }

}
