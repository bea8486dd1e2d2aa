/*
 * Abstract data-binding holder for the yy_activity_editor_image layout. It exposes one final,
 * non-null view reference per listed field and one bindable variable, the editor handler. The
 * static inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. Each overload without a component argument
 * forwards DataBindingUtil's default component. A concrete subclass looks up the views, passes
 * them to the protected constructor and implements setEditorHanlder, so setting a handler is what
 * schedules a rebind.
 */
package com.yy.yy_image_editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.activity.EditorImageActivity;
import com.yy.yy_image_editor.view.ImageEditorView;
import com.yy.yy_image_editor.view.PenColorView;

/**
 * Fields are assigned once in the constructor and never reassigned, so a reference read from this
 * binding stays valid for the binding's lifetime.
 */
public abstract class YyActivityEditorImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout edit;

  @NonNull
  public final FrameLayout filter;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flSeek;

  @NonNull
  public final ImageEditorView imageEditor;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView imgBrightness;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgContrast;

  @NonNull
  public final ImageView imgOil;

  @NonNull
  public final ImageView imgOld;

  @NonNull
  public final ImageView imgOrigin;

  @NonNull
  public final ImageView imgReverse;

  @NonNull
  public final ImageView imgSaturation;

  @NonNull
  public final ImageView imgTypeface;

  @NonNull
  public final LinearLayout llContrast;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llMosaic;

  @NonNull
  public final LinearLayout llSaturation;

  @NonNull
  public final LinearLayout llTypeface;

  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final LinearLayout llWordColor;

  @NonNull
  public final LinearLayout llWordOptions;

  /**
   * mosaicCancel and penCancel are typed as plain View, so only View methods such as click
   * listeners and tags are available on them without a cast.
   */
  @NonNull
  public final View mosaicCancel;

  @NonNull
  public final View penCancel;

  /**
   * The seven PenColorView fields each receive the same click listener from the implementation, so
   * the handler must tell them apart by the View passed to onClick.
   */
  @NonNull
  public final PenColorView penColorBlack;

  @NonNull
  public final PenColorView penColorBlue;

  @NonNull
  public final PenColorView penColorGreen;

  @NonNull
  public final PenColorView penColorPurple;

  @NonNull
  public final PenColorView penColorRed;

  @NonNull
  public final PenColorView penColorWhite;

  @NonNull
  public final PenColorView penColorYellow;

  @NonNull
  public final LinearLayout penTypeLl;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final LinearLayout tvBlack;

  @NonNull
  public final TextView tvBold;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvItalic;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final LinearLayout tvOil;

  @NonNull
  public final LinearLayout tvOld;

  @NonNull
  public final LinearLayout tvOppo;

  @NonNull
  public final LinearLayout tvOrigin;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final FrameLayout word;

  /**
   * Written only through setEditorHanlder and null until that is called. The spelling matches the
   * BR.editorHanlder id, so a rename must change the layout variable and both accessors together.
   */
  @Bindable
  protected EditorImageActivity.EditorHandler mEditorHanlder;

  /**
   * The subclass passes views by position. Reordering parameters of the same type would silently
   * swap views, and reordering across types would fail a cast. _localFieldCount is the number of
   * observable fields tracked; the implementation passes 0.
   */
  protected YyActivityEditorImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout bottom, FrameLayout edit, FrameLayout filter,
      FrameLayout flContent, FrameLayout flSeek, ImageEditorView imageEditor, ImageView imgBlack,
      ImageView imgBrightness, ImageView imgColor, ImageView imgContrast, ImageView imgOil,
      ImageView imgOld, ImageView imgOrigin, ImageView imgReverse, ImageView imgSaturation,
      ImageView imgTypeface, LinearLayout llContrast, LinearLayout llEdit, LinearLayout llFilter,
      LinearLayout llLight, LinearLayout llMosaic, LinearLayout llSaturation,
      LinearLayout llTypeface, LinearLayout llWord, LinearLayout llWordColor,
      LinearLayout llWordOptions, View mosaicCancel, View penCancel, PenColorView penColorBlack,
      PenColorView penColorBlue, PenColorView penColorGreen, PenColorView penColorPurple,
      PenColorView penColorRed, PenColorView penColorWhite, PenColorView penColorYellow,
      LinearLayout penTypeLl, ProgressBar progress, AppCompatSeekBar seekbar,
      LinearLayout tvBlack, TextView tvBold, TextView tvConfirm, TextView tvDone, TextView tvEdit,
      TextView tvFilter, TextView tvItalic, TextView tvNormal, LinearLayout tvOil,
      LinearLayout tvOld, LinearLayout tvOppo, LinearLayout tvOrigin, TextView tvWord,
      FrameLayout word) {
    // The base class must receive the root and component before any view field is set, because it
    // owns the root tag and the rebind scheduling.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottom = bottom;
    this.edit = edit;
    this.filter = filter;
    this.flContent = flContent;
    this.flSeek = flSeek;
    this.imageEditor = imageEditor;
    this.imgBlack = imgBlack;
    this.imgBrightness = imgBrightness;
    this.imgColor = imgColor;
    this.imgContrast = imgContrast;
    this.imgOil = imgOil;
    this.imgOld = imgOld;
    this.imgOrigin = imgOrigin;
    this.imgReverse = imgReverse;
    this.imgSaturation = imgSaturation;
    this.imgTypeface = imgTypeface;
    this.llContrast = llContrast;
    this.llEdit = llEdit;
    this.llFilter = llFilter;
    this.llLight = llLight;
    this.llMosaic = llMosaic;
    this.llSaturation = llSaturation;
    this.llTypeface = llTypeface;
    this.llWord = llWord;
    this.llWordColor = llWordColor;
    this.llWordOptions = llWordOptions;
    this.mosaicCancel = mosaicCancel;
    this.penCancel = penCancel;
    this.penColorBlack = penColorBlack;
    this.penColorBlue = penColorBlue;
    this.penColorGreen = penColorGreen;
    this.penColorPurple = penColorPurple;
    this.penColorRed = penColorRed;
    this.penColorWhite = penColorWhite;
    this.penColorYellow = penColorYellow;
    this.penTypeLl = penTypeLl;
    this.progress = progress;
    this.seekbar = seekbar;
    this.tvBlack = tvBlack;
    this.tvBold = tvBold;
    this.tvConfirm = tvConfirm;
    this.tvDone = tvDone;
    this.tvEdit = tvEdit;
    this.tvFilter = tvFilter;
    this.tvItalic = tvItalic;
    this.tvNormal = tvNormal;
    this.tvOil = tvOil;
    this.tvOld = tvOld;
    this.tvOppo = tvOppo;
    this.tvOrigin = tvOrigin;
    this.tvWord = tvWord;
    this.word = word;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind. The views' listeners
   * change only when the pending binding executes, not inside this call.
   */
  public abstract void setEditorHanlder(@Nullable EditorImageActivity.EditorHandler editorHanlder);

  /**
   * Returns whatever setEditorHanlder last stored, including null if nothing has been set yet or
   * null was set.
   */
  @Nullable
  public EditorImageActivity.EditorHandler getEditorHanlder() {
    return mEditorHanlder;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add the returned root view to
   * a container or set it as content.
   */
  @NonNull
  public static YyActivityEditorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyActivityEditorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false means LayoutInflater does not resolve the XML root's
    // layout parameters against any parent.
    return ViewDataBinding.<YyActivityEditorImageBinding>inflateInternal(inflater, R.layout.yy_activity_editor_image, null, false, _bindingComponent);
  }

  @NonNull
  public static YyActivityEditorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the root's layout parameters should be resolved against a parent.
    // With attachToRoot true the inflated view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyActivityEditorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates R.layout.yy_activity_editor_image and creates the binding for it,
    // so the result is always a binding of this layout.
    return ViewDataBinding.<YyActivityEditorImageBinding>inflateInternal(inflater, R.layout.yy_activity_editor_image, root, attachToRoot, _bindingComponent);
  }

  /**
   * For a view hierarchy that is already inflated from this layout, for example one set through
   * setContentView without data binding.
   */
  public static YyActivityEditorImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyActivityEditorImageBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id selects the binding class, so the cast holds only when the view really is the
    // root of this layout.
    return (YyActivityEditorImageBinding)bind(_bindingComponent, view, R.layout.yy_activity_editor_image);
  }
}
