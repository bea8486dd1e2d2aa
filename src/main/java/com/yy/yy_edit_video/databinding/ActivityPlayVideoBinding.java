/*
 * Declares the base binding for the activity_play_video layout. It exposes a back ImageView, five
 * LinearLayout rows and a VideoView as final fields, plus one bindable VideoHandler. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated. The concrete subclass implements setVideoHandler and uses the handler to
 * set click listeners.
 */
package com.yy.yy_edit_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.activity.PlayVideoActivity;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final LinearLayout llRotation;

  @NonNull
  public final LinearLayout llShot;

  @NonNull
  public final LinearLayout llTrim;

  @NonNull
  public final LinearLayout llWater;

  @NonNull
  public final VideoView video;

  /**
   * Handler last passed to setVideoHandler, and null until set; getVideoHandler returns it
   * unchanged.
   */
  @Bindable
  protected PlayVideoActivity.VideoHandler mVideoHandler;

  /**
   * The parameter order must match the subclass call. Five parameters share the LinearLayout type,
   * so a swap would compile yet bind the wrong row.
   */
  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout llCrop, LinearLayout llRotation, LinearLayout llShot,
      LinearLayout llTrim, LinearLayout llWater, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llCrop = llCrop;
    this.llRotation = llRotation;
    this.llShot = llShot;
    this.llTrim = llTrim;
    this.llWater = llWater;
    this.video = video;
  }

  /**
   * Implementations record the handler and request a rebind. Null is accepted and clears the
   * listeners on that rebind.
   */
  public abstract void setVideoHandler(@Nullable PlayVideoActivity.VideoHandler videoHandler);

  @Nullable
  public PlayVideoActivity.VideoHandler getVideoHandler() {
    return mVideoHandler;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_play_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_play_video and returns the binding registered for it, cast to this type.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_play_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
  }

  /**
   * For a view already inflated from activity_play_video, such as an activity's content view.
   */
  public static ActivityPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_play_video.
    return (ActivityPlayVideoBinding)bind(component, view, R.layout.activity_play_video);
  }
}
