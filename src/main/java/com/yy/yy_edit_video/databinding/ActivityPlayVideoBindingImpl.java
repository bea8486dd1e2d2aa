/*
 * Implements the play-video binding. It locates the layout's eight views, clears their lookup
 * tags, and turns the VideoHandler variable into one click listener shared by six views.
 * setVideoHandler and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears the bits and re-attaches the listener, or null when no handler
 * is set. Nothing is observed, so the views change only through those calls.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.BR;
import com.yy.yy_edit_video.R;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the VideoView is found by id, into slot 7. Slots 0 to 6 are the root and the
        // clickable views, found by their tags.
        sViewsWithIds.put(R.id.video, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mVideoHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * Fills an 8-slot array, one slot per index 0 to 7, in a single walk of the view tree.
     */
    public ActivityPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from field order: slot 2 is llRotation and slot 3 is llCrop, slot 5 is
     * llWater and slot 6 is llTrim. Changing the layout's tags means updating these casts too.
     */
    private ActivityPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.VideoView) bindings[7]
            );
        // Clears the tags of the tag-located views after mapping, so View.setTag is free for other
        // code.
        this.back.setTag(null);
        this.llCrop.setTag(null);
        this.llRotation.setTag(null);
        this.llShot.setTag(null);
        this.llTrim.setTag(null);
        this.llWater.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Stores this binding on the root view and schedules the first pass that sets the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x2, including the all-ones start value. The 0x3 test
                // in executeBindings still matches 0x2.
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
        // Returns false for any id but videoHandler. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.videoHandler == variableId) {
            setVideoHandler((com.yy.yy_edit_video.activity.PlayVideoActivity.VideoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoHandler(@Nullable com.yy.yy_edit_video.activity.PlayVideoActivity.VideoHandler VideoHandler) {
        this.mVideoHandler = VideoHandler;
        synchronized(this) {
            // Marks the handler bit under the same lock that executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps any setter call made during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.PlayVideoActivity.VideoHandler videoHandler = mVideoHandler;
        android.view.View.OnClickListener videoHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, which removes click handling from all
                // six views. Otherwise the single cached listener is reused and pointed at the new
                // handler.
                if (videoHandler != null) {
                    // read videoHandler::onClick
                    videoHandlerOnClickAndroidViewViewOnClickListener = (((mVideoHandlerOnClickAndroidViewViewOnClickListener == null) ? (mVideoHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVideoHandlerOnClickAndroidViewViewOnClickListener).setValue(videoHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views share one listener, so the handler identifies the tapped view from the
            // View argument.
            this.back.setOnClickListener(videoHandlerOnClickAndroidViewViewOnClickListener);
            this.llCrop.setOnClickListener(videoHandlerOnClickAndroidViewViewOnClickListener);
            this.llRotation.setOnClickListener(videoHandlerOnClickAndroidViewViewOnClickListener);
            this.llShot.setOnClickListener(videoHandlerOnClickAndroidViewViewOnClickListener);
            this.llTrim.setOnClickListener(videoHandlerOnClickAndroidViewViewOnClickListener);
            this.llWater.setOnClickListener(videoHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.yy_edit_video.activity.PlayVideoActivity.VideoHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.PlayVideoActivity.VideoHandler value) {
            this.value = value;
            // A null handler yields a null listener, which a caller would set to turn clicks off.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after a non-null handler was set, since the listener is attached only
            // then.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
