// Stand-in for Glide (com.bumptech.glide): with(context).load(path)[.centerCrop()].into(imageView)
// decodes the image file at once and shows it in the view.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

/**
 * Decodes the file at once on the caller's thread, unlike Glide, which loads in the background;
 * centerCrop here sets the view's scale type instead of cropping the bitmap.
 */
public final class Glide {
    private static final String TAG = "Glide";

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static final class RequestManager {
        public RequestBuilder load(String path) {
            return new RequestBuilder(path);
        }
    }

    public static final class RequestBuilder {
        private final String path;
        private boolean centerCrop;

        RequestBuilder(String path) {
            this.path = path;
        }

        /** Fills the view, cropping the picture's overflow around its centre. */
        public RequestBuilder centerCrop() {
            centerCrop = true;
            return this;
        }

        public void into(ImageView view) {
            Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                Log.w(TAG, "cannot decode image " + path);
                return;
            }
            if (centerCrop) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            view.setImageBitmap(bitmap);
        }
    }
}
