/*
 * Abstract binding for the screenshot layout: it holds the back, tvDone and video views and the
 * @Bindable ShotHandler, and ActivityScreenShotBindingImpl supplies setShotHandler and the binding
 * passes. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_screen_shot, and each bind overload ends in ViewDataBinding.bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.yy.yy_edit_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.activity.ScreenShotActivity;

/**
 * Binding for the screenshot screen.
 */
public abstract class ActivityScreenShotBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view slots and never reassigned.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final VideoView video;

  /**
   * Read by getShotHandler, written by the subclass's setShotHandler.
   */
  @Bindable
  protected ScreenShotActivity.ShotHandler mShotHandler;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes 0.
   */
  protected ActivityScreenShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView tvDone, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvDone = tvDone;
    this.video = video;
  }

  /**
   * The implementation stores the handler and schedules a pass that sets the back and done click
   * listeners.
   */
  public abstract void setShotHandler(@Nullable ScreenShotActivity.ShotHandler shotHandler);

  @Nullable
  public ScreenShotActivity.ShotHandler getShotHandler() {
    return mShotHandler;
  }

  @NonNull
  public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has been given, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_screen_shot, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ActivityScreenShotBinding>inflateInternal(inflater, R.layout.activity_screen_shot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_screen_shot, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a view that has no layout parameters from a parent.
    return ViewDataBinding.<ActivityScreenShotBinding>inflateInternal(inflater, R.layout.activity_screen_shot, null, false, component);
  }

  public static ActivityScreenShotBinding bind(@NonNull View view) {
    // For a view already inflated from activity_screen_shot, such as one set with setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityScreenShotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view.
    return (ActivityScreenShotBinding)bind(component, view, R.layout.activity_screen_shot);
  }
}
