/*
 * Data binding class for the activity_setting layout. It holds final references to the back image,
 * the six LinearLayout rows and the version TextView, plus one bindable handler field. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.activity_setting, and uses
 * DataBindingUtil's default component unless a component is passed in. setSettingHandler is
 * abstract, so a subclass decides how the handler is stored.
 */
package com.evriza.wx500_66.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.wx500_66.R;
import com.evriza.wx500_66.activity.SettingActivity;

/**
 * Binding for the activity_setting layout; the six rows and back send their clicks to the
 * SettingHandler.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the inflated layout and is never
   * reassigned.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llQuit;

  @NonNull
  public final LinearLayout llSecrecy;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvVersion;

  /**
   * Null until a handler is set; getSettingHandler returns whatever the implementation last stored
   * here.
   */
  @Bindable
  protected SettingActivity.SettingHandler mSettingHandler;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout llCancellation, LinearLayout llFeedback, LinearLayout llQuit, LinearLayout llSecrecy, LinearLayout llUser, LinearLayout llVersion, TextView tvVersion) {
    // ViewDataBinding records the root view and the count of observed local fields before the view
    // references are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llCancellation = llCancellation;
    this.llFeedback = llFeedback;
    this.llQuit = llQuit;
    this.llSecrecy = llSecrecy;
    this.llUser = llUser;
    this.llVersion = llVersion;
    this.tvVersion = tvVersion;
  }

  /**
   * Abstract here; getSettingHandler only sees what the implementation puts into mSettingHandler.
   */
  public abstract void setSettingHandler(@Nullable SettingActivity.SettingHandler settingHandler);

  @Nullable
  public SettingActivity.SettingHandler getSettingHandler() {
    return mSettingHandler;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; with attachToRoot true the new views are also added to it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_setting layout, or the cast fails.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
