/*
 * Holds typed references to every view with an id in the activity_album_frame layout, plus the
 * bindable FrameHandler used as the click target. The static inflate and bind methods pass the
 * layout id to the data-binding library. The library creates the concrete implementation and
 * passes the views it finds into the protected constructor. Subclasses implement setFrameHandler
 * so that assigning a handler schedules a rebind of the click listeners.
 */
package com.yy.yy_image_editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.activity.AlbumFrameActivity.FrameHandler;

public abstract class ActivityAlbumFrameBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from a view found by id in the
   * inflated layout.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final FrameLayout flFrame;

  @NonNull
  public final HorizontalScrollView hslBackground;

  @NonNull
  public final HorizontalScrollView hslFrame;

  @NonNull
  public final ImageView imgBg1;

  @NonNull
  public final ImageView imgBg2;

  @NonNull
  public final ImageView imgBg3;

  @NonNull
  public final ImageView imgBg4;

  @NonNull
  public final ImageView imgBg5;

  @NonNull
  public final ImageView imgBg6;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgFrame1;

  @NonNull
  public final ImageView imgFrame2;

  @NonNull
  public final ImageView imgFrame3;

  @NonNull
  public final ImageView imgFrame4;

  @NonNull
  public final ImageView imgFrame5;

  @NonNull
  public final ImageView imgFrame6;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewFrame;

  /**
   * Read when the click listeners are rebound. Assign it through setFrameHandler, which also marks
   * the bindings dirty.
   */
  @Bindable
  protected FrameHandler mFrameHandler;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The view arguments
   * arrive in the order of the fields declared above.
   */
  protected ActivityAlbumFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout flBackground, FrameLayout flFrame,
      HorizontalScrollView hslBackground, HorizontalScrollView hslFrame, ImageView imgBg1,
      ImageView imgBg2, ImageView imgBg3, ImageView imgBg4, ImageView imgBg5, ImageView imgBg6,
      ImageView imgContent, ImageView imgFrame1, ImageView imgFrame2, ImageView imgFrame3,
      ImageView imgFrame4, ImageView imgFrame5, ImageView imgFrame6, LinearLayout llBackground,
      LinearLayout llFrame, TextView tvBackground, TextView tvDone, TextView tvFrame,
      View viewBackground, View viewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flBackground = flBackground;
    this.flFrame = flFrame;
    this.hslBackground = hslBackground;
    this.hslFrame = hslFrame;
    this.imgBg1 = imgBg1;
    this.imgBg2 = imgBg2;
    this.imgBg3 = imgBg3;
    this.imgBg4 = imgBg4;
    this.imgBg5 = imgBg5;
    this.imgBg6 = imgBg6;
    this.imgContent = imgContent;
    this.imgFrame1 = imgFrame1;
    this.imgFrame2 = imgFrame2;
    this.imgFrame3 = imgFrame3;
    this.imgFrame4 = imgFrame4;
    this.imgFrame5 = imgFrame5;
    this.imgFrame6 = imgFrame6;
    this.llBackground = llBackground;
    this.llFrame = llFrame;
    this.tvBackground = tvBackground;
    this.tvDone = tvDone;
    this.tvFrame = tvFrame;
    this.viewBackground = viewBackground;
    this.viewFrame = viewFrame;
  }

  /**
   * The implementation stores the handler and requests a rebind. Passing null leaves the views
   * with no click listener after the next rebind.
   */
  public abstract void setFrameHandler(@Nullable FrameHandler frameHandler);

  @Nullable
  public FrameHandler getFrameHandler() {
    return mFrameHandler;
  }

  /**
   * Uses the app-wide default binding component; attachToRoot works as it does in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAlbumFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_album_frame and returns the binding the library
    // creates for it.
    return ViewDataBinding.<ActivityAlbumFrameBinding>inflateInternal(inflater, R.layout.activity_album_frame, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied until the view is
   * added to a parent.
   */
  @NonNull
  public static ActivityAlbumFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumFrameBinding>inflateInternal(inflater, R.layout.activity_album_frame, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_album_frame layout.
   */
  public static ActivityAlbumFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumFrameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlbumFrameBinding)bind(component, view, R.layout.activity_album_frame);
  }
}
