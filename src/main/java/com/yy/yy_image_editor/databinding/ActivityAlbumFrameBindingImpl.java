/*
 * Connects the album-frame layout's views to a FrameHandler by giving sixteen clickable views one
 * shared listener that forwards clicks to the handler. Construction maps the layout into a 26-slot
 * array, passes the slots to the parent constructor, clears the views' tags and schedules a first
 * bind. A two-bit dirty flag records whether the handler changed or everything needs a refresh.
 * executeBindings reads and clears that flag under a lock, then rebuilds the listener and applies
 * it again.
 */
package com.yy.yy_image_editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.yy_image_editor.BR;
import com.yy.yy_image_editor.R;

public class ActivityAlbumFrameBindingImpl extends ActivityAlbumFrameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17–25 here. Slots 0–16
        // hold the root and the views whose click attributes refer to the handler.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_background, 17);
        sViewsWithIds.put(R.id.fl_frame, 18);
        sViewsWithIds.put(R.id.img_content, 19);
        sViewsWithIds.put(R.id.tv_frame, 20);
        sViewsWithIds.put(R.id.view_frame, 21);
        sViewsWithIds.put(R.id.tv_background, 22);
        sViewsWithIds.put(R.id.view_background, 23);
        sViewsWithIds.put(R.id.hsl_frame, 24);
        sViewsWithIds.put(R.id.hsl_background, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFrameHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityAlbumFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the total slot count (0–25) that mapBindings fills from the layout tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count; this layout watches no observable objects,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[25]
            , (android.widget.HorizontalScrollView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            );
        // Clears the tags the library used to find these views during mapping.
        this.back.setTag(null);
        this.imgBg1.setTag(null);
        this.imgBg2.setTag(null);
        this.imgBg3.setTag(null);
        this.imgBg4.setTag(null);
        this.imgBg5.setTag(null);
        this.imgBg6.setTag(null);
        this.imgFrame1.setTag(null);
        this.imgFrame2.setTag(null);
        this.imgFrame3.setTag(null);
        this.imgFrame4.setTag(null);
        this.imgFrame5.setTag(null);
        this.imgFrame6.setTag(null);
        this.llBackground.setTag(null);
        this.llFrame.setTag(null);
        // Slot 0 is the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the listeners are applied once; until a handler
        // is set, they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means refresh everything. Assigning it replaces the all-ones
                // starting value, so only the two real bits remain.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than frameHandler returns false, telling the caller this layout
        // has no such variable.
        if (BR.frameHandler == variableId) {
            setFrameHandler((com.yy.yy_image_editor.activity.AlbumFrameActivity.FrameHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrameHandler(@Nullable com.yy.yy_image_editor.activity.AlbumFrameActivity.FrameHandler FrameHandler) {
        this.mFrameHandler = FrameHandler;
        synchronized(this) {
            // Bit 0 marks the handler as changed. For example, flags 0x0 become 0x1, which passes
            // the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.frameHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock means a change that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_image_editor.activity.AlbumFrameActivity.FrameHandler frameHandler = mFrameHandler;
        android.view.View.OnClickListener frameHandlerOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the listener stays null, so the views below lose their click
                // listener.
                if (frameHandler != null) {
                    // read frameHandler::onClick
                    frameHandlerOnClickAndroidViewViewOnClickListener = (((mFrameHandlerOnClickAndroidViewViewOnClickListener == null) ? (mFrameHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFrameHandlerOnClickAndroidViewViewOnClickListener).setValue(frameHandler));
                }
        }
        // Applies the one shared listener to all sixteen clickable views; the handler's onClick
        // tells them apart by view id.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg1.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg2.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg3.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg4.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg5.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg6.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame1.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame2.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame3.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame4.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame5.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame6.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.llBackground.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.llFrame.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.yy_image_editor.activity.AlbumFrameActivity.FrameHandler value;
        /**
         * Returns null when value is null, so the views then get no listener at all. The single
         * instance is reused across rebinds and only its target changes.
         */
        public OnClickListenerImpl setValue(com.yy.yy_image_editor.activity.AlbumFrameActivity.FrameHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click to the current handler, passing the clicked view.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frameHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
