/*
 * A plain View that adds only a boolean flag for callers to set and read; nothing in this class
 * acts on the flag itself.
 */
package com.yy.yy_image_editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 画笔颜色色块，颜色由布局的背景给出；scale 记录它是否已被放大
 */
public class PenColorView extends View {
    private boolean scale;

    /**
     * This (Context, AttributeSet) constructor is the one layout inflation calls, which lets the
     * view be declared in XML.
     */
    public PenColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScale() {
        return scale;
    }

    public void setScale(boolean scale) {
        this.scale = scale;
    }
}
