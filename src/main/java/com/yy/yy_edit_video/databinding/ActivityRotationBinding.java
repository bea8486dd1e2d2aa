/*
 * Declares the base binding for the activity_rotation layout. It has final fields for a back
 * ImageView, two LinearLayout rows, a ProgressBar, a done TextView and a TextureView, plus one
 * bindable RotationHandler. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * setRotationHandler is left to the concrete binding these return.
 */
package com.yy.yy_edit_video.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.activity.RotationActivity;

public abstract class ActivityRotationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llAnti;

  @NonNull
  public final LinearLayout llClockwise;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDone;

  /**
   * Typed as TextureView rather than VideoView, so callers work with it through TextureView
   * methods such as its surface texture listener.
   */
  @NonNull
  public final TextureView video;

  /**
   * Handler last set, and null until setRotationHandler runs; getRotationHandler returns it
   * unchanged.
   */
  @Bindable
  protected RotationActivity.RotationHandler mRotationHandler;

  /**
   * Parameters follow the order in which the concrete binding passes its views. llAnti and
   * llClockwise share a type, so swapping them would compile yet bind the wrong row.
   */
  protected ActivityRotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout llAnti, LinearLayout llClockwise, ProgressBar progress,
      TextView tvDone, TextureView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llAnti = llAnti;
    this.llClockwise = llClockwise;
    this.progress = progress;
    this.tvDone = tvDone;
    this.video = video;
  }

  public abstract void setRotationHandler(@Nullable RotationActivity.RotationHandler rotationHandler);

  @Nullable
  public RotationActivity.RotationHandler getRotationHandler() {
    return mRotationHandler;
  }

  /**
   * Uses the default component. root supplies layout parameters, and attachToRoot decides whether
   * the new view is added to it.
   */
  @NonNull
  public static ActivityRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_rotation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rotation through inflateInternal, which returns the binding registered for
    // that layout.
    return ViewDataBinding.<ActivityRotationBinding>inflateInternal(inflater, R.layout.activity_rotation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_rotation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRotationBinding>inflateInternal(inflater, R.layout.activity_rotation, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_rotation, using the default component.
   */
  public static ActivityRotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_rotation.
    return (ActivityRotationBinding)bind(component, view, R.layout.activity_rotation);
  }
}
