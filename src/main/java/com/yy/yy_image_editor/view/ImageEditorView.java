/*
 * An image view that shows a working copy of a bitmap, scaled to fit and centered, and lets the
 * user draw freehand pen strokes on it with undo. setImage stores the source bitmap, makes a
 * mutable copy and opens a canvas on that copy. drawLine(PenColor) switches to line mode and sets
 * the pen color. In line mode, touches are mapped from view coordinates back to bitmap pixels
 * using the same fit-and-center math as drawing. Each segment is painted straight into the copy
 * and recorded, and every finished stroke is kept as a DrawLineAction. cancelDrawLine rebuilds the
 * copy from the source and replays all strokes except the last. setImage must run before drawLine
 * or touch drawing, since both use the copy.
 */
package com.yy.yy_image_editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.yy.yy_image_editor.action.DrawLineAction;
import com.yy.yy_image_editor.entity.Line;
import com.yy.yy_image_editor.my_enum.PenColor;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 图片编辑view
 */


public class ImageEditorView extends AppCompatImageView {
    /**
     * NUll passes touches to the superclass only, while LINE routes them to stroke drawing.
     */
    private EditState editState = EditState.NUll;
    /**
     * The unmodified base image that undo rebuilds from; while it is null, onDraw draws nothing.
     */
    private Bitmap mOriginBitmap;

    /**
     * 最终展示的图像数据
     */
    private Bitmap mTempBitmap;

    /**
     * 画布中绘制图片的区域
     */
    private Rect mDrawDesRect = new Rect();

    public ImageEditorView(Context context) {
        this(context, null);
    }

    public ImageEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageEditorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public void cancelDrawLineMode() {
        editState = EditState.NUll;
    }

    /* 画笔相关 */
    private DrawLineAction drawLineAction;
    /**
     * Strokes finished since the last setImage, kept in drawing order for replay.
     */
    private List<DrawLineAction> lineActions = new ArrayList<>();
    private Paint linePaint;
    private Canvas mDrawLineCanvas;
    /**
     * The pen color chosen by drawLine. It is restored after undo because replaying leaves
     * linePaint holding the color of the last replayed stroke.
     */
    private int nowLineColor;

    private void initPaint() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(5f);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

    }

    /**
     * 绘制bitmap到指定区域
     *
     * @param canvas
     * @param destRect
     */
    private void drawBitmap(Canvas canvas, Bitmap bitmap, Rect destRect) {
        Rect area = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        //按比例缩放图片
        int w = area.width(), h = area.height();

        // Fits the whole bitmap inside destRect. Worked example: a 400x200 bitmap in a 1000x800
        // view gives scale=min(800/200, 1000/400)=2.5.
        float scale = Math.min((float) destRect.height() / h, (float) destRect.width() / w);

        int halfWidth = w / 2, halfHeight = h / 2;

        int centerX = destRect.centerX();
        int centerY = destRect.centerY();

        // Overwrites destRect in place. Continuing the example, the center is (500,400) and the
        // half sizes are 200 and 100, so the rect becomes (0,150)-(1000,650).
        destRect.set((int) (centerX - halfWidth * scale), (int) (centerY - halfHeight * scale), (int) (centerX + halfWidth * scale), (int) (centerY + halfHeight * scale));
        canvas.drawBitmap(bitmap, area, destRect, null);
    }

    /**
     * 设置显示的bitmap
     *
     * @param bitmap
     */
    public void setImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        mOriginBitmap = bitmap;
        // The mutable ARGB_8888 copy receives pen strokes, while mOriginBitmap stays untouched for
        // undo.
        mTempBitmap = mOriginBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Strokes drawn so far are part of the new image: the pen goes on drawing into the new
        // copy, and undo rebuilds from it without replaying them on top.
        mDrawLineCanvas = new Canvas(mTempBitmap);
        lineActions.clear();
        invalidate();
    }

    public Bitmap getTempBitmap() {
        return mTempBitmap;
    }

    /**
     * 开始画线条
     */
    public void drawLine(PenColor penColor) {
        editState = EditState.LINE;
        linePaint.setColor(Color.parseColor(penColor.getColorString()));
        nowLineColor = linePaint.getColor();
        // A fresh canvas targets the current working copy, which undo may have replaced.
        mDrawLineCanvas = new Canvas(mTempBitmap);
    }

    /**
     * Draws every segment of one recorded stroke onto the given bitmap using the given paint. It
     * changes that bitmap and returns the same object.
     */
    public Bitmap drawLine(Bitmap bitmap, DrawLineAction action, Paint paint) {
        List<Line> lines = action.getLines();
        Canvas canvas = new Canvas(bitmap);
        for (Line line : lines) {
            canvas.drawLine(line.getStartX(), line.getStartY(), line.getEndX(), line.getEndY(), paint);
        }
        return bitmap;
    }

    /**
     * 撤回画笔
     */
    public void cancelDrawLine() {
        if (mTempBitmap == null) {
            return;
        }

        // Undo rebuilds from the original and replays every remaining stroke, because drawn pixels
        // cannot be removed one stroke at a time. The old copy is left to the collector, as the
        // activity's slider snapshot may still be drawing from it.
        mTempBitmap = mOriginBitmap.copy(Bitmap.Config.ARGB_8888, true);

        // When no strokes remain, the rebuild leaves just the original image.
        if (lineActions.size() > 0) {
            lineActions.remove(lineActions.size() - 1);
        }
        mDrawLineCanvas = new Canvas(drawActions(mTempBitmap));
        linePaint.setColor(nowLineColor);
        invalidate();
    }

    private Bitmap drawActions(Bitmap bitmap) {
        // Each stroke is replayed in its own recorded color.
        for (DrawLineAction action : lineActions) {
            linePaint.setColor(action.getLineColor());
            drawLine(bitmap, action, linePaint);
        }
        return bitmap;
    }


    private Setting getDrawSetting(Bitmap bmp) {
        Rect rect = new Rect();

        // Uses the same fit-and-center math as drawBitmap but keeps the offsets as floats, so the
        // result can map touches onto the displayed image.
        getDrawingRect(rect);

        Rect area = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());

        int w = area.width(), h = area.height();

        float scale = Math.min((float) rect.height() / h, (float) rect.width() / w);

        int halfWidth = w / 2, halfHeight = h / 2;
        int centerX = rect.centerX();
        int centerY = rect.centerY();

        // Holds the top-left corner of the displayed bitmap. Continuing the drawBitmap example:
        // offX=500-200*2.5=0 and offY=400-100*2.5=150.
        return new Setting(scale, centerX - halfWidth * scale, centerY - halfHeight * scale);
    }

    /**
     * The scale of the displayed bitmap and the view position of its top-left corner.
     */
    static class Setting {
        float scale;

        float offX;
        float offY;

        public Setting(float scale, float offX, float offY) {
            this.scale = scale;
            this.offX = offX;
            this.offY = offY;
        }

        public float getScale() {
            return scale;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        public float getOffX() {
            return offX;
        }

        public void setOffX(float offX) {
            this.offX = offX;
        }

        public float getOffY() {
            return offY;
        }

        public void setOffY(float offY) {
            this.offY = offY;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mOriginBitmap == null) {
            return;
        }
        // Reset each frame because drawBitmap shrinks this rect to the fitted image bounds.
        getDrawingRect(mDrawDesRect);

        Bitmap toDraw = mTempBitmap.copy(Bitmap.Config.ARGB_8888, true);

        drawBitmap(canvas, toDraw, mDrawDesRect);
    }


    private float mLastX;
    private float mLastY;


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass still sees every event, and in NUll mode its result is returned
        // unchanged.
        boolean handled = super.onTouchEvent(event);
        if (editState == EditState.NUll) {
            return handled;
        }

        Setting setting = getDrawSetting(mTempBitmap);
        // Converts view coordinates to bitmap pixels. With the example setting, a touch at
        // (250,400) maps to (100,100).
        float x = (event.getX() - setting.getOffX()) / setting.getScale();
        float y = (event.getY() - setting.getOffY()) / setting.getScale();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A down event only starts a stroke in the current color; nothing is drawn until
                // the first move.
                drawLineAction = new DrawLineAction();
                drawLineAction.setLineColor(linePaint.getColor());
                mLastX = x;
                mLastY = y;
                handled = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                Line line = new Line(mLastX, mLastY, x, y);
                drawLineAction.addLine(line);
                // Each segment is painted straight into the working copy and also recorded, so
                // undo can replay it.
                mDrawLineCanvas.drawLine(mLastX, mLastY, x, y, linePaint);
                mLastX = x;
                mLastY = y;
                postInvalidate();
                handled = true;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // A stroke is stored on up or cancel. A tap with no move stores a stroke with no
                // segments.
                lineActions.add(drawLineAction);
                handled = false;
                break;
            }
            default:
                break;
        }
        return handled;
    }

    private enum EditState {
        //是否处于画线模式
        NUll, LINE
    }
}
