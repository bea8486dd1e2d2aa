/*
 * Declares the six typed tool-entry fields and the handler variable of the main layout, along with
 * static factories that either inflate that layout or bind an existing view of it.
 * ActivityMainBindingImpl supplies the setter and attaches one shared click listener to all six
 * entries.
 */
package com.evriza.wx500_66.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.wx500_66.R;
import com.evriza.wx500_66.activity.MainActivity;

/**
 * Binding for the activity_main layout; each tool entry sends its click to the MainHandler.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each tool-entry field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvMosaic;

  @NonNull
  public final TextView tvPuzzle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvVideo;

  @Bindable
  protected MainActivity.MainHandler mMainHandler;

  /**
   * The six views arrive in field order, and _localFieldCount is passed through to the base class.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEditor, TextView tvFrame, TextView tvMosaic, TextView tvPuzzle, TextView tvSetting, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEditor = tvEditor;
    this.tvFrame = tvFrame;
    this.tvMosaic = tvMosaic;
    this.tvPuzzle = tvPuzzle;
    this.tvSetting = tvSetting;
    this.tvVideo = tvVideo;
  }

  /**
   * The subclass stores the handler and schedules a rebind that applies it.
   */
  public abstract void setMainHandler(@Nullable MainActivity.MainHandler mainHandler);

  @Nullable
  public MainActivity.MainHandler getMainHandler() {
    return mMainHandler;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_main rather than inflating again.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
