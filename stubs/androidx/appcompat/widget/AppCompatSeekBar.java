// Stand-in for androidx.appcompat.widget.AppCompatSeekBar: a plain SeekBar, inflated from the
// editor layout.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Unlike the library class, this stub applies no AppCompat tinting or tick-mark attributes.
 */
public class AppCompatSeekBar extends SeekBar {
    public AppCompatSeekBar(Context context) {
        super(context);
    }

    public AppCompatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
