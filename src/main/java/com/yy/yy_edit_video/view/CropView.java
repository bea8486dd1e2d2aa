/*
 * Draws a crop rectangle and lets the user move or resize it with touch inside its parent. On
 * ACTION_DOWN, onTouchEvent decides whether the gesture resizes, by checking whether the touch is
 * in the handle square. Each ACTION_MOVE applies the raw screen distance since the previous event
 * either to the layout width and height or to the X/Y position, clamped to the parent. lastX,
 * lastY and resize carry state between events of one gesture. onDraw paints the outline and the
 * filled handle, yellow when selected.
 */
package com.yy.yy_edit_video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The crop box over the video: dragging inside moves it, dragging its lower right corner resizes
 * it; it stays inside its parent. Its layout size must be fixed (not match or wrap).
 */
public class CropView extends View {

    /**
     * One Paint is shared by the outline and the handle; onDraw switches its style between them.
     */
    private final Paint paint = new Paint();
    /**
     * Handle side in pixels: 24 dp times density, for example 72 px at density 3.
     */
    private final float handle;
    /**
     * Raw screen coordinates are used because the view moves during the drag, which would shift
     * view-local coordinates.
     */
    private float lastX;
    private float lastY;
    /**
     * Fixed at ACTION_DOWN for the rest of the gesture.
     */
    private boolean resize;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handle = 24 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(isSelected() ? Color.YELLOW : Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // An inset of 2, half the 4 px stroke, keeps the whole outline inside the view.
        canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, paint);
        paint.setStyle(Paint.Style.FILL);
        // The filled square is the same area that onTouchEvent tests for resizing.
        canvas.drawRect(getWidth() - handle, getHeight() - handle, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // For example, a 300x200 view with handle 72 touched at (250, 150): 250 > 228 and 150
            // > 128, so the gesture resizes.
            resize = event.getX() > getWidth() - handle && event.getY() > getHeight() - handle;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            View parent = (View) getParent();
            float dx = event.getRawX() - lastX;
            float dy = event.getRawY() - lastY;
            if (resize) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // Width grows by dx, capped at the space left to the parent's right edge and
                // floored at two handles. For example, width 300, dx 40, parent 1080, x 800 gives
                // min(340, 280) = 280.
                layoutParams.width = (int) Math.max(handle * 2, Math.min(layoutParams.width + dx, parent.getWidth() - getX()));
                layoutParams.height = (int) Math.max(handle * 2, Math.min(layoutParams.height + dy, parent.getHeight() - getY()));
                setLayoutParams(layoutParams);
            } else {
                // X is kept between 0 and the parent width minus the view's width; if the view is
                // wider than the parent, the result is 0.
                setX(Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth())));
                setY(Math.max(0, Math.min(getY() + dy, parent.getHeight() - getHeight())));
            }
        }
        // Updated on every event, including ACTION_DOWN, so the first move is measured from the
        // touch point.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Consuming ACTION_DOWN makes later move events of the gesture come to this view.
        return true;
    }
}
