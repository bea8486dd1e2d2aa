/*
 * Seven fixed pen colours, each tied to a "#RRGGBB" string set once in its constructor and read
 * back through getColorString.
 */
package com.yy.yy_image_editor.my_enum;

/**
 * 画笔颜色，getColorString 给 Color.parseColor 用
 */
public enum PenColor {
    BLACK("#000000"),
    WHITE("#FFFFFF"),
    RED("#FF0000"),
    YELLOW("#FFFF00"),
    GREEN("#00FF00"),
    BLUE("#0000FF"),
    PURPLE("#800080");

    private final String colorString;

    PenColor(String colorString) {
        this.colorString = colorString;
    }

    public String getColorString() {
        return colorString;
    }
}
