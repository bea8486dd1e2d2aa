/*
 * Binds the trim layout to a TrimVideoActivity.TrimHandler so that back and tvDone forward clicks
 * to it. The constructor fills an eight-slot array from the inflated tree, passes seven views to
 * ActivityTrimVideoBinding and queues the first pass. setTrimHandler marks bit 0 and invalidateAll
 * marks bit 1 of mDirtyFlags, both under synchronized(this). executeBindings clears the flags, and
 * if either bit was set it gives the two views one shared listener, or null when there is no
 * handler. The seek bars and text labels are captured but never bound here.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.BR;
import com.yy.yy_edit_video.R;

public class ActivityTrimVideoBindingImpl extends ActivityTrimVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots by id: 3 video, 4 sbStart, 5 tvStart, 6 sbEnd, 7 tvEnd. Slots 0 to 2 are the root,
        // back and tvDone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.sb_start, 4);
        sViewsWithIds.put(R.id.tv_start, 5);
        sViewsWithIds.put(R.id.sb_end, 6);
        sViewsWithIds.put(R.id.tv_end, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mTrimHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityTrimVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTrimVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order, so sbEnd comes from slot 6 and sbStart
        // from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.VideoView) bindings[3]
            );
        // Only the tagged views need their mapping tags cleared.
        this.back.setTag(null);
        this.tvDone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures one pass runs even with no handler, which leaves the two views without
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 replaces the flags, and the 0x3 test still triggers a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the initial all ones, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.trimHandler is rejected with false; a value of the wrong type
        // throws at the cast.
        if (BR.trimHandler == variableId) {
            setTrimHandler((com.yy.yy_edit_video.activity.TrimVideoActivity.TrimHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrimHandler(@Nullable com.yy.yy_edit_video.activity.TrimVideoActivity.TrimHandler TrimHandler) {
        // Null clears the listeners on the next pass.
        this.mTrimHandler = TrimHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change now, while the views update in the queued pass.
        notifyPropertyChanged(BR.trimHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags in one locked step keeps bits set by concurrent setters
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.TrimVideoActivity.TrimHandler trimHandler = mTrimHandler;
        android.view.View.OnClickListener trimHandlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3: for example, flags 0x1 after setTrimHandler give 0x1 & 0x3 = 1, so the pass
        // rebinds.
        if ((dirtyFlags & 0x3L) != 0) {



                // The single listener is created lazily and reused across passes.
                if (trimHandler != null) {
                    // read trimHandler::onClick
                    trimHandlerOnClickAndroidViewViewOnClickListener = (((mTrimHandlerOnClickAndroidViewViewOnClickListener == null) ? (mTrimHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTrimHandlerOnClickAndroidViewViewOnClickListener).setValue(trimHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share the listener, so the handler identifies the button by its View
            // argument.
            this.back.setOnClickListener(trimHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(trimHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that receives clicks, retargeted by each pass.
         */
        private com.yy.yy_edit_video.activity.TrimVideoActivity.TrimHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.TrimVideoActivity.TrimHandler value) {
            this.value = value;
            // Null handler, null result, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because the listener is only installed after a non-null
            // setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trimHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
