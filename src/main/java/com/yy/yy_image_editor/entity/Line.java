/*
 * Holds one straight segment as start and end coordinates. The values are set only by the
 * constructor and there are getters but no setters, so a Line never changes after it is created.
 */
package com.yy.yy_image_editor.entity;

/**
 * 一段线条的起点和终点（图片坐标）
 */
public class Line {
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    public Line(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getEndX() {
        return endX;
    }

    public float getEndY() {
        return endY;
    }
}
