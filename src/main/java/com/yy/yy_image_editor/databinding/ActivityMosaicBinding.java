/*
 * Holds typed references to the views of the activity_mosaic layout, along with the MosaicHandler
 * variable that the layout's click bindings read. The static inflate and bind methods create or
 * attach an instance through ViewDataBinding, which supplies the concrete subclass. The overloads
 * without a component argument pass DataBindingUtil's default component. The constructor only
 * stores the views it is given. setMosaicHandler is abstract so that the concrete class can mark
 * the handler dirty and schedule the listener rebind.
 */
package com.yy.yy_image_editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.activity.MosaicActivity;
import com.yy.yy_image_editor.view.MosaicImageView;

public abstract class ActivityMosaicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flPalette;

  @NonNull
  public final MosaicImageView imgContent;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgRevert;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final LinearLayout llShader1;

  @NonNull
  public final LinearLayout llShader2;

  @NonNull
  public final LinearLayout llShader3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Bindable handler state, changed only through setMosaicHandler and read back by
   * getMosaicHandler; it stays null until a handler is set.
   */
  @Bindable
  protected MosaicActivity.MosaicHandler mMosaicHandler;

  /**
   * The view arguments must arrive in exactly this order, because the subclass passes them
   * positionally from its mapped view array. _localFieldCount is the number of observed fields,
   * which the subclass passes as 0.
   */
  protected ActivityMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout flPalette, MosaicImageView imgContent, ImageView imgRefresh,
      ImageView imgRevert, ImageView imgTab, LinearLayout llShader1, LinearLayout llShader2,
      LinearLayout llShader3, ProgressBar progress, RelativeLayout rlParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flPalette = flPalette;
    this.imgContent = imgContent;
    this.imgRefresh = imgRefresh;
    this.imgRevert = imgRevert;
    this.imgTab = imgTab;
    this.llShader1 = llShader1;
    this.llShader2 = llShader2;
    this.llShader3 = llShader3;
    this.progress = progress;
    this.rlParent = rlParent;
  }

  /**
   * Implementations must store the handler, mark it dirty and request a rebind, so that the click
   * listeners are replaced.
   */
  public abstract void setMosaicHandler(@Nullable MosaicActivity.MosaicHandler mosaicHandler);

  @Nullable
  public MosaicActivity.MosaicHandler getMosaicHandler() {
    return mMosaicHandler;
  }

  @NonNull
  public static ActivityMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_mosaic; when attachToRoot is false, root only supplies layout parameters
    // and the returned tree is not added to it.
    return ViewDataBinding.<ActivityMosaicBinding>inflateInternal(inflater, R.layout.activity_mosaic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated tree has no parent, so it has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityMosaicBinding>inflateInternal(inflater, R.layout.activity_mosaic, null, false, component);
  }

  public static ActivityMosaicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMosaicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_mosaic layout for the cast to hold.
    return (ActivityMosaicBinding)bind(component, view, R.layout.activity_mosaic);
  }
}
