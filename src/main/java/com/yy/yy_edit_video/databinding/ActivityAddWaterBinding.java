/*
 * Declares the base binding for the activity_add_water layout. It exposes the layout's views as
 * final fields and holds one bindable AddWaterHandler. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * Either way the result is a concrete subclass that implements setAddWaterHandler. A caller
 * inflates or binds first, then sets the handler, so the subclass can set click listeners on its
 * next rebind.
 */
package com.yy.yy_edit_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.activity.AddWaterActivity;

public abstract class ActivityAddWaterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final FrameLayout flColor1;

  @NonNull
  public final FrameLayout flColor2;

  @NonNull
  public final FrameLayout flColor3;

  @NonNull
  public final FrameLayout flColor4;

  @NonNull
  public final FrameLayout flColor5;

  @NonNull
  public final FrameLayout flColor6;

  @NonNull
  public final FrameLayout flColor7;

  @NonNull
  public final FrameLayout flColor8;

  @NonNull
  public final FrameLayout flColor9;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final HorizontalScrollView hslColor;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPreviewContent;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final VideoView video;

  @Bindable
  protected AddWaterActivity.AddWaterHandler mAddWaterHandler;

  /**
   * Receives the views the subclass has already located. The parameter order must match the
   * subclass call, because many parameters share a type and a swap would compile yet bind the
   * wrong view. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityAddWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText edtContent, FrameLayout flColor1, FrameLayout flColor2,
      FrameLayout flColor3, FrameLayout flColor4, FrameLayout flColor5, FrameLayout flColor6,
      FrameLayout flColor7, FrameLayout flColor8, FrameLayout flColor9, FrameLayout flContent,
      FrameLayout flPreview, HorizontalScrollView hslColor, ImageView imgAdd, LinearLayout llColor,
      LinearLayout llSize, ProgressBar progress, RecyclerView rlv, ImageView tvAdd, TextView tvDone,
      TextView tvPlus, TextView tvPreviewContent, TextView tvReduce, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edtContent = edtContent;
    this.flColor1 = flColor1;
    this.flColor2 = flColor2;
    this.flColor3 = flColor3;
    this.flColor4 = flColor4;
    this.flColor5 = flColor5;
    this.flColor6 = flColor6;
    this.flColor7 = flColor7;
    this.flColor8 = flColor8;
    this.flColor9 = flColor9;
    this.flContent = flContent;
    this.flPreview = flPreview;
    this.hslColor = hslColor;
    this.imgAdd = imgAdd;
    this.llColor = llColor;
    this.llSize = llSize;
    this.progress = progress;
    this.rlv = rlv;
    this.tvAdd = tvAdd;
    this.tvDone = tvDone;
    this.tvPlus = tvPlus;
    this.tvPreviewContent = tvPreviewContent;
    this.tvReduce = tvReduce;
    this.video = video;
  }

  /**
   * Implementations store the handler and request a rebind. Null is accepted and leaves the views
   * without click listeners after that rebind.
   */
  public abstract void setAddWaterHandler(@Nullable AddWaterActivity.AddWaterHandler addWaterHandler);

  @Nullable
  public AddWaterActivity.AddWaterHandler getAddWaterHandler() {
    return mAddWaterHandler;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_water, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_water through inflateInternal, which returns the binding registered
    // for that layout, cast to this type.
    return ViewDataBinding.<ActivityAddWaterBinding>inflateInternal(inflater, R.layout.activity_add_water, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_water, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddWaterBinding>inflateInternal(inflater, R.layout.activity_add_water, null, false, component);
  }

  /**
   * For a view already inflated from activity_add_water, such as an activity's content view, using
   * the default component.
   */
  public static ActivityAddWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup match the view to this binding. The cast expects the view to
    // come from activity_add_water.
    return (ActivityAddWaterBinding)bind(component, view, R.layout.activity_add_water);
  }
}
