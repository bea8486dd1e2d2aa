/*
 * Binds the rotation layout to a RotationActivity.RotationHandler and routes the clicks of back,
 * llAnti, llClockwise and tvDone to it. A seven-slot array is filled from the inflated tree, and
 * the constructor hands the typed views to ActivityRotationBinding before scheduling a first pass.
 * setRotationHandler raises bit 0 of mDirtyFlags and invalidateAll sets bit 1, both under the
 * lock. executeBindings clears the flags and, when either bit is set, gives all four views the
 * same forwarding listener, or null when there is no handler.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.BR;
import com.yy.yy_edit_video.R;

public class ActivityRotationBindingImpl extends ActivityRotationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Untagged views by slot: 5 is the TextureView video and 6 is the ProgressBar progress.
        // Tagged slots 0 to 4 are the root, back, tvDone, llAnti and llClockwise.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mRotationHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityRotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is back, llAnti, llClockwise, progress, tvDone, video, which is why
        // the slot indexes are out of sequence.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.TextureView) bindings[5]
            );
        // Clears the tags that were only needed to find these views during mapping.
        this.back.setTag(null);
        this.llAnti.setTag(null);
        this.llClockwise.setTag(null);
        this.tvDone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees one binding pass even when no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough for a full pass, because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the initial all-ones, reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.rotationHandler is handled; any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (BR.rotationHandler == variableId) {
            setRotationHandler((com.yy.yy_edit_video.activity.RotationActivity.RotationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRotationHandler(@Nullable com.yy.yy_edit_video.activity.RotationActivity.RotationHandler RotationHandler) {
        // A null handler makes the next pass detach all four listeners.
        this.mRotationHandler = RotationHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.rotationHandler are told before the rebind is scheduled.
        notifyPropertyChanged(BR.rotationHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock the setters use, so bits set during
        // this pass start a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.RotationActivity.RotationHandler rotationHandler = mRotationHandler;
        android.view.View.OnClickListener rotationHandlerOnClickAndroidViewViewOnClickListener = null;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, which is non-zero, so the pass
        // rebinds even though the handler did not change.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is lazily made once and retargeted with setValue on each
                // pass.
                if (rotationHandler != null) {
                    // read rotationHandler::onClick
                    rotationHandlerOnClickAndroidViewViewOnClickListener = (((mRotationHandlerOnClickAndroidViewViewOnClickListener == null) ? (mRotationHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRotationHandlerOnClickAndroidViewViewOnClickListener).setValue(rotationHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one listener, so the handler tells the buttons apart by the
            // View it receives.
            this.back.setOnClickListener(rotationHandlerOnClickAndroidViewViewOnClickListener);
            this.llAnti.setOnClickListener(rotationHandlerOnClickAndroidViewViewOnClickListener);
            this.llClockwise.setOnClickListener(rotationHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(rotationHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks go to; it is replaced whenever a pass calls setValue.
         */
        private com.yy.yy_edit_video.activity.RotationActivity.RotationHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.RotationActivity.RotationHandler value) {
            this.value = value;
            // Null in gives null out, so views get no listener rather than one that would
            // dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rotationHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
