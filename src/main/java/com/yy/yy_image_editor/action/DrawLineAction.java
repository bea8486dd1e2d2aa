/*
 * Collects the Line segments of one stroke together with the colour they were drawn in. getLines
 * hands out the list object itself, so callers see any segments added later.
 */
package com.yy.yy_image_editor.action;

import com.yy.yy_image_editor.entity.Line;

import java.util.ArrayList;
import java.util.List;

/**
 * 一笔：按下到抬起之间的线段和这一笔的颜色，撤回时用来重画
 */
public class DrawLineAction {
    private List<Line> lines = new ArrayList<>();
    private int lineColor;

    public List<Line> getLines() {
        return lines;
    }

    public void addLine(Line line) {
        lines.add(line);
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }
}
