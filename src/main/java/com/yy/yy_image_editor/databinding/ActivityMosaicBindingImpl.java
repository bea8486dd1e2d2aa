/*
 * Binds the activity_mosaic views to a MosaicHandler, so that clicks on nine views go to the
 * handler's onClick. Construction maps the view tree into an 11-slot array, passes the slots to
 * the parent constructor in its parameter order, and then invalidates everything. setMosaicHandler
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2; each then requests a rebind. executeBindings
 * takes and clears the flags under a lock. If either bit was set, it installs one shared listener,
 * or null when there is no handler, on every clickable view.
 */
package com.yy.yy_image_editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_image_editor.BR;
import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.activity.MosaicActivity;

public class ActivityMosaicBindingImpl extends ActivityMosaicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 and 10 hold views that have ids but no binding expressions. Slots 0 through 8
        // are found through the tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_content, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    // listeners
    private OnClickListenerImpl mMosaicHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityMosaicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMosaicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root RelativeLayout and 1 is back. 2 is imgRevert, 3 imgRefresh, 4
        // imgTab, 5 flPalette and 6 to 8 are the shader layouts. 9 is imgContent and 10 is
        // progress.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.yy.yy_image_editor.view.MosaicImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The tags only served to locate these views during mapping, so they are reset once the
        // views are stored.
        this.back.setTag(null);
        this.flPalette.setTag(null);
        this.imgRefresh.setTag(null);
        this.imgRevert.setTag(null);
        this.imgTab.setTag(null);
        this.llShader1.setTag(null);
        this.llShader2.setTag(null);
        this.llShader3.setTag(null);
        this.rlParent.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so every clickable view gets a listener state (null if no
        // handler is set yet).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. Nothing is lost, because
                // either bit triggers the same listener pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at all ones, but the constructor's invalidateAll resets it to 0x2
            // before this can be called.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves state untouched and returns false, so the caller can tell
        // that this layout has no such variable.
        if (BR.mosaicHandler == variableId) {
            setMosaicHandler((com.yy.yy_image_editor.activity.MosaicActivity.MosaicHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMosaicHandler(@Nullable MosaicActivity.MosaicHandler MosaicHandler) {
        this.mMosaicHandler = MosaicHandler;
        synchronized(this) {
            // ORs in the bit so that a pending 0x2 survives. Example: on a fresh binding, 0x2 |
            // 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then schedules executeBindings to apply the new handler.
        notifyPropertyChanged(BR.mosaicHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A handler set during this pass
            // then marks a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_image_editor.activity.MosaicActivity.MosaicHandler mosaicHandler = mMosaicHandler;
        OnClickListenerImpl mosaicHandlerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the handler bit and the invalidate bit. The listener instance is created
        // once and reused, and a null handler yields a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mMosaicHandler != null ? mMosaicHandler::onClick : null
                mosaicHandlerOnClickAndroidViewViewOnClickListener = ((mosaicHandler) == (null)) ? null : ((mMosaicHandlerOnClickAndroidViewViewOnClickListener == null) ? (mMosaicHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMosaicHandlerOnClickAndroidViewViewOnClickListener).setValue(mosaicHandler);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.back.setOnClickListener(mosaicHandlerOnClickAndroidViewViewOnClickListener);
            // All nine views share one listener, so the handler's onClick must tell views apart by
            // the View argument.
            this.flPalette.setOnClickListener(mosaicHandlerOnClickAndroidViewViewOnClickListener);
            this.imgRefresh.setOnClickListener(mosaicHandlerOnClickAndroidViewViewOnClickListener);
            this.imgRevert.setOnClickListener(mosaicHandlerOnClickAndroidViewViewOnClickListener);
            this.imgTab.setOnClickListener(mosaicHandlerOnClickAndroidViewViewOnClickListener);
            this.llShader1.setOnClickListener(mosaicHandlerOnClickAndroidViewViewOnClickListener);
            this.llShader2.setOnClickListener(mosaicHandlerOnClickAndroidViewViewOnClickListener);
            this.llShader3.setOnClickListener(mosaicHandlerOnClickAndroidViewViewOnClickListener);
            this.rlParent.setOnClickListener(mosaicHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; it is replaced on each binding pass.
         */
        private com.yy.yy_image_editor.activity.MosaicActivity.MosaicHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_image_editor.activity.MosaicActivity.MosaicHandler value) {
            this.value = value;
            // Returning null for a null handler is what turns "no handler" into a null listener on
            // the views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Views only hold this instance after a setValue with a non-null handler, because each
            // pass reassigns every view's listener.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMosaicHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
