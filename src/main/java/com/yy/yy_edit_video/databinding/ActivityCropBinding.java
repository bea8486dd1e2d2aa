/*
 * Data binding class for activity_crop. It holds final references to the back button, the
 * CropView, its FrameLayout container, the done label and the VideoView, plus one bindable
 * CropHandler. Each inflate and bind overload ends in ViewDataBinding with R.layout.activity_crop
 * and uses DataBindingUtil's default component when none is passed. setCropHandler is abstract and
 * left to a subclass.
 */
package com.yy.yy_edit_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.activity.CropActivity;
import com.yy.yy_edit_video.view.CropView;

/**
 * Binding for the crop screen: the crop box lies in flContent, which is kept over the video.
 */
public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final VideoView video;

  /**
   * Null until a handler is set; getCropHandler returns it as stored.
   */
  @Bindable
  protected CropActivity.CropHandler mCropHandler;

  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CropView cropView, FrameLayout flContent, TextView tvDone, VideoView video) {
    // The superclass records the root and the observed-field count before the view fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cropView = cropView;
    this.flContent = flContent;
    this.tvDone = tvDone;
    this.video = video;
  }

  /**
   * Abstract here; getCropHandler only sees what the implementation stores in mCropHandler.
   */
  public abstract void setCropHandler(@Nullable CropActivity.CropHandler cropHandler);

  @Nullable
  public CropActivity.CropHandler getCropHandler() {
    return mCropHandler;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers pass only the inflater, the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_crop, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; with attachToRoot true the views are also added to it.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_crop, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  public static ActivityCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_crop layout, or the cast fails.
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}
