/*
 * Concrete binding for the editor layout. The constructor resolves views into a 54-slot array,
 * hands slots to the abstract base in fixed positions, clears their tags and schedules a first
 * bind. The shared state is mDirtyFlags, guarded by synchronized(this): invalidateAll and
 * setEditorHanlder set bits and request a rebind, and executeBindings snapshots and clears them.
 * Each bind pass attaches one reusable OnClickListenerImpl that forwards to the handler to 28
 * views, or null when no handler is set.
 */
package com.yy.yy_image_editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.yy_image_editor.BR;
import com.yy.yy_image_editor.R;

public class YyActivityEditorImageBindingImpl extends YyActivityEditorImageBinding {

  /**
   * Null because the layout has no included sub-layouts whose bindings would need mapping.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that have an id but no binding expression to slots 29 to 53. mapBindings
   * fills slots 0 to 28 from the views' binding tags instead, which is why the constructor clears
   * those tags afterwards.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fl_content, 29);
    sViewsWithIds.put(R.id.image_editor, 30);
    sViewsWithIds.put(R.id.bottom, 31);
    sViewsWithIds.put(R.id.pen_type_ll, 32);
    sViewsWithIds.put(R.id.ll_typeface, 33);
    sViewsWithIds.put(R.id.ll_word_options, 34);
    sViewsWithIds.put(R.id.img_typeface, 35);
    sViewsWithIds.put(R.id.img_color, 36);
    sViewsWithIds.put(R.id.fl_seek, 37);
    sViewsWithIds.put(R.id.seekbar, 38);
    sViewsWithIds.put(R.id.ll_edit, 39);
    sViewsWithIds.put(R.id.img_brightness, 40);
    sViewsWithIds.put(R.id.img_saturation, 41);
    sViewsWithIds.put(R.id.img_contrast, 42);
    sViewsWithIds.put(R.id.ll_filter, 43);
    sViewsWithIds.put(R.id.img_origin, 44);
    sViewsWithIds.put(R.id.img_black, 45);
    sViewsWithIds.put(R.id.img_oil, 46);
    sViewsWithIds.put(R.id.img_old, 47);
    sViewsWithIds.put(R.id.img_reverse, 48);
    sViewsWithIds.put(R.id.ll_mosaic, 49);
    sViewsWithIds.put(R.id.tv_filter, 50);
    sViewsWithIds.put(R.id.tv_edit, 51);
    sViewsWithIds.put(R.id.tv_word, 52);
    sViewsWithIds.put(R.id.progress, 53);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // listeners
  @Nullable
  private OnClickListenerImpl mEditorHanlderOnClickAndroidViewViewOnClickListener;

  /**
   * 54 is the array size and must exceed the highest slot index used, here 53 for progress.
   */
  public YyActivityEditorImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
  }
  /**
   * Local field count is 0 because nothing observable is tracked, which matches onFieldChange
   * always returning false.
   */
  private YyActivityEditorImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[31]
      , (android.widget.FrameLayout) bindings[27]
      , (android.widget.FrameLayout) bindings[26]
      , (android.widget.FrameLayout) bindings[29]
      , (android.widget.FrameLayout) bindings[37]
      , (com.yy.yy_image_editor.view.ImageEditorView) bindings[30]
      , (android.widget.ImageView) bindings[45]
      , (android.widget.ImageView) bindings[40]
      , (android.widget.ImageView) bindings[36]
      , (android.widget.ImageView) bindings[42]
      , (android.widget.ImageView) bindings[46]
      , (android.widget.ImageView) bindings[47]
      , (android.widget.ImageView) bindings[44]
      , (android.widget.ImageView) bindings[48]
      , (android.widget.ImageView) bindings[41]
      , (android.widget.ImageView) bindings[35]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[39]
      , (android.widget.LinearLayout) bindings[43]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[49]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[33]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[34]
      , (android.view.View) bindings[25]
      , (android.view.View) bindings[10]
      , (com.yy.yy_image_editor.view.PenColorView) bindings[3]
      , (com.yy.yy_image_editor.view.PenColorView) bindings[8]
      , (com.yy.yy_image_editor.view.PenColorView) bindings[7]
      , (com.yy.yy_image_editor.view.PenColorView) bindings[9]
      , (com.yy.yy_image_editor.view.PenColorView) bindings[5]
      , (com.yy.yy_image_editor.view.PenColorView) bindings[4]
      , (com.yy.yy_image_editor.view.PenColorView) bindings[6]
      , (android.widget.LinearLayout) bindings[32]
      , (android.widget.ProgressBar) bindings[53]
      , (androidx.appcompat.widget.AppCompatSeekBar) bindings[38]
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[51]
      , (android.widget.TextView) bindings[50]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[11]
      , (android.widget.LinearLayout) bindings[22]
      , (android.widget.LinearLayout) bindings[23]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.TextView) bindings[52]
      , (android.widget.FrameLayout) bindings[28]
      );
    // mapBindings found these views by their binding tags. Clearing the tags leaves each view's
    // tag null after lookup.
    this.back.setTag(null);
    this.edit.setTag(null);
    this.filter.setTag(null);
    this.llContrast.setTag(null);
    this.llLight.setTag(null);
    this.llSaturation.setTag(null);
    this.llWord.setTag(null);
    this.llWordColor.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mosaicCancel.setTag(null);
    this.penCancel.setTag(null);
    this.penColorBlack.setTag(null);
    this.penColorBlue.setTag(null);
    this.penColorGreen.setTag(null);
    this.penColorPurple.setTag(null);
    this.penColorRed.setTag(null);
    this.penColorWhite.setTag(null);
    this.penColorYellow.setTag(null);
    this.tvBlack.setTag(null);
    this.tvBold.setTag(null);
    this.tvConfirm.setTag(null);
    this.tvDone.setTag(null);
    this.tvItalic.setTag(null);
    this.tvNormal.setTag(null);
    this.tvOil.setTag(null);
    this.tvOld.setTag(null);
    this.tvOppo.setTag(null);
    this.tvOrigin.setTag(null);
    this.word.setTag(null);
    // Stores this binding on the root so later DataBindingUtil lookups for this root return this
    // instance rather than a new one.
    setRootTag(root);
    // Forces the first bind pass even if no handler is ever set, in which case that pass attaches
    // null listeners to all 28 views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind flag, so it replaces any earlier value; executeBindings tests
        // the mask 0x3, so either bit triggers the listener update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.editorHanlder == variableId) {
      setEditorHanlder((com.yy.yy_image_editor.activity.EditorImageActivity.EditorHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The views keep their old listener until executeBindings runs; calling executePendingBindings
   * applies the new handler at once.
   */
  public void setEditorHanlder(@Nullable com.yy.yy_image_editor.activity.EditorImageActivity.EditorHandler EditorHanlder) {
    this.mEditorHanlder = EditorHanlder;
    synchronized(this) {
      // ORed so that a pending full rebind (0x2) is not lost when the handler changes in the same
      // frame.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.editorHanlder);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are snapshotted and cleared under the lock. A setter that runs during binding
    // therefore sets a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.yy.yy_image_editor.activity.EditorImageActivity.EditorHandler editorHanlder = mEditorHanlder;
    OnClickListenerImpl editorHanlderOnClickAndroidViewViewOnClickListener = null;

    // Example: after only setEditorHanlder, dirtyFlags is 0x1, 0x1 & 0x3 = 1, so the listener is
    // rebuilt. After invalidateAll, 0x2 & 0x3 = 2 gives the same result.
    if ((dirtyFlags & 0x3L) != 0) {
        if (editorHanlder != null) {
          if (mEditorHanlderOnClickAndroidViewViewOnClickListener == null) {
            mEditorHanlderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
          }
          // The handler is non-null here, so setValue returns the cached instance. Swapping
          // handlers retargets that same listener object.
          editorHanlderOnClickAndroidViewViewOnClickListener = mEditorHanlderOnClickAndroidViewViewOnClickListener.setValue(editorHanlder);
        }
    }
    // With a null handler the local stays null and every one of these views gets
    // setOnClickListener(null), removing its forwarded click handling.
    if ((dirtyFlags & 0x3L) != 0) {
        this.back.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.edit.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.filter.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.llContrast.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.llLight.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.llSaturation.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.llWord.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.llWordColor.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.mosaicCancel.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.penCancel.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.penColorBlack.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.penColorBlue.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.penColorGreen.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.penColorPurple.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.penColorRed.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.penColorWhite.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.penColorYellow.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.tvBlack.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.tvBold.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.tvConfirm.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.tvDone.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.tvItalic.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.tvNormal.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.tvOil.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.tvOld.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.tvOppo.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.tvOrigin.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        this.word.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.yy.yy_image_editor.activity.EditorImageActivity.EditorHandler value;
    public OnClickListenerImpl setValue(com.yy.yy_image_editor.activity.EditorImageActivity.EditorHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // executeBindings attaches this instance only after setValue with a non-null handler, so
      // value is set whenever a click arrives through it.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): editorHanlder
      flag 1 (0x2L): null
    flag mapping end*/
}
