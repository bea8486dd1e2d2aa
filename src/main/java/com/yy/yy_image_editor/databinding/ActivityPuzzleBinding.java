/*
 * Holds typed references to the views of the activity_puzzle layout, along with the PuzzleHandler
 * variable that its click bindings read. The static inflate and bind methods build or attach an
 * instance through ViewDataBinding, and the overloads without a component use DataBindingUtil's
 * default one. The constructor only stores the views passed to it. The abstract setPuzzleHandler
 * leaves it to the concrete class to record the change and reinstall the click listeners.
 */
package com.yy.yy_image_editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.activity.PuzzleActivity;

public abstract class ActivityPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgNine1;

  @NonNull
  public final ImageView imgNine2;

  @NonNull
  public final ImageView imgNine3;

  @NonNull
  public final ImageView imgNine4;

  @NonNull
  public final ImageView imgNine5;

  @NonNull
  public final ImageView imgNine6;

  @NonNull
  public final ImageView imgNine7;

  @NonNull
  public final ImageView imgNine8;

  @NonNull
  public final ImageView imgNine9;

  @NonNull
  public final ImageView imgPuzzle1;

  @NonNull
  public final ImageView imgPuzzle2;

  @NonNull
  public final ImageView imgSix1;

  @NonNull
  public final ImageView imgSix2;

  @NonNull
  public final ImageView imgSix3;

  @NonNull
  public final ImageView imgSix4;

  @NonNull
  public final ImageView imgSix5;

  @NonNull
  public final ImageView imgSix6;

  @NonNull
  public final ImageView imgWater3;

  @NonNull
  public final ImageView imgWater4;

  @NonNull
  public final LinearLayout llNine;

  @NonNull
  public final LinearLayout llSix;

  @NonNull
  public final TextView tvSave;

  /**
   * Bindable handler, null until setPuzzleHandler is called; getPuzzleHandler returns it
   * unchanged.
   */
  @Bindable
  protected PuzzleActivity.PuzzleHandler mPuzzleHandler;

  /**
   * The subclass passes views positionally from its mapped array, so this parameter order must
   * stay in step with it. _localFieldCount is passed as 0 there, since no observable fields are
   * tracked.
   */
  protected ActivityPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout flContent, ImageView imgNine1, ImageView imgNine2,
      ImageView imgNine3, ImageView imgNine4, ImageView imgNine5, ImageView imgNine6,
      ImageView imgNine7, ImageView imgNine8, ImageView imgNine9, ImageView imgPuzzle1,
      ImageView imgPuzzle2, ImageView imgSix1, ImageView imgSix2, ImageView imgSix3,
      ImageView imgSix4, ImageView imgSix5, ImageView imgSix6, ImageView imgWater3,
      ImageView imgWater4, LinearLayout llNine, LinearLayout llSix, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flContent = flContent;
    this.imgNine1 = imgNine1;
    this.imgNine2 = imgNine2;
    this.imgNine3 = imgNine3;
    this.imgNine4 = imgNine4;
    this.imgNine5 = imgNine5;
    this.imgNine6 = imgNine6;
    this.imgNine7 = imgNine7;
    this.imgNine8 = imgNine8;
    this.imgNine9 = imgNine9;
    this.imgPuzzle1 = imgPuzzle1;
    this.imgPuzzle2 = imgPuzzle2;
    this.imgSix1 = imgSix1;
    this.imgSix2 = imgSix2;
    this.imgSix3 = imgSix3;
    this.imgSix4 = imgSix4;
    this.imgSix5 = imgSix5;
    this.imgSix6 = imgSix6;
    this.imgWater3 = imgWater3;
    this.imgWater4 = imgWater4;
    this.llNine = llNine;
    this.llSix = llSix;
    this.tvSave = tvSave;
  }

  /**
   * Implementations must store the handler, flag it dirty and request a rebind, so that the
   * listeners on back, imgPuzzle1, imgPuzzle2 and tvSave follow the new value.
   */
  public abstract void setPuzzleHandler(@Nullable PuzzleActivity.PuzzleHandler puzzleHandler);

  @Nullable
  public PuzzleActivity.PuzzleHandler getPuzzleHandler() {
    return mPuzzleHandler;
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_puzzle; with attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<ActivityPuzzleBinding>inflateInternal(inflater, R.layout.activity_puzzle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityPuzzleBinding>inflateInternal(inflater, R.layout.activity_puzzle, null, false, component);
  }

  public static ActivityPuzzleBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_puzzle layout.
    return (ActivityPuzzleBinding)bind(component, view, R.layout.activity_puzzle);
  }
}
