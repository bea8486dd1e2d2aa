/*
 * Binds the screenshot layout to a ScreenShotActivity.ShotHandler so that taps on back and tvDone
 * reach the handler's onClick. The constructor maps a four-slot array, fills the parent's view
 * fields and queues the first pass. setShotHandler marks bit 0 of mDirtyFlags and invalidateAll
 * marks bit 1; executeBindings takes and clears them under the lock, then installs or removes the
 * shared listener.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.BR;
import com.yy.yy_edit_video.R;

public class ActivityScreenShotBindingImpl extends ActivityScreenShotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only video is found by id, in slot 3. The root, back and tvDone take slots 0 to 2
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mShotHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityScreenShotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, back, tvDone and video.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityScreenShotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.VideoView) bindings[3]
            );
        // The mapping tags are removed once the views are captured.
        this.back.setTag(null);
        this.tvDone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        // The first pass runs even if setShotHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bit 0 is overwritten, but bit 1 alone still passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial value is all ones, so a new binding reports pending work until its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller knows the variable is not in this
        // layout.
        if (BR.shotHandler == variableId) {
            setShotHandler((com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShotHandler(@Nullable com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler ShotHandler) {
        // Storing null is valid and leads to the listeners being cleared.
        this.mShotHandler = ShotHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified and then a rebind is queued; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.shotHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Setters that run after this snapshot set new bits and queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler shotHandler = mShotHandler;
        android.view.View.OnClickListener shotHandlerOnClickAndroidViewViewOnClickListener = null;

        // Runs for a handler change (0x1), for invalidateAll (0x2), or for both (0x3).
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is built on first use and then reused, retargeted by
                // setValue.
                if (shotHandler != null) {
                    // read shotHandler::onClick
                    shotHandlerOnClickAndroidViewViewOnClickListener = (((mShotHandlerOnClickAndroidViewViewOnClickListener == null) ? (mShotHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mShotHandlerOnClickAndroidViewViewOnClickListener).setValue(shotHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves both views; the handler distinguishes them by the View passed
            // in.
            this.back.setOnClickListener(shotHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(shotHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current handler; each pass with a handler replaces it.
         */
        private com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler value) {
            this.value = value;
            // Returns null for a null handler, so no listener is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Invoked only after setValue received a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shotHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
