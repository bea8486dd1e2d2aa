/*
 * Implements the main binding by tracking a handler bit and a full-rebind bit. setMainHandler and
 * invalidateAll set these bits and request a rebind. executeBindings then clears the bits under
 * the lock and gives all six tool entries the same listener, which is null when no handler is set.
 * OnClickListenerImpl passes each click on to the current handler.
 */
package com.evriza.wx500_66.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evriza.wx500_66.BR;
import com.evriza.wx500_66.R;
import com.evriza.wx500_66.activity.MainActivity;

/**
 * Sets the main handler as the click listener of the six tool entries.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: all six text views receive listeners, so mapBindings finds
        // each one by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mMainHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 is the root, then 1 editor, 2 mosaic, 3 frame, 4 puzzle, 5 video,
        // and 6 setting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order rather than slot order: tvFrame is slot 3, tvMosaic slot 2,
        // tvSetting slot 6, and tvVideo slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that located the six entries are cleared once the fields hold the views.
        this.tvEditor.setTag(null);
        this.tvFrame.setTag(null);
        this.tvMosaic.setTag(null);
        this.tvPuzzle.setTag(null);
        this.tvSetting.setTag(null);
        this.tvVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass applies the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, replacing earlier bits, and the 0x3 mask in
                // executeBindings still picks it up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit awaits a binding pass.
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
        if (BR.mainHandler == variableId) {
            setMainHandler((com.evriza.wx500_66.activity.MainActivity.MainHandler) variable);
        }
        else {
            // Ids other than mainHandler are not applied and give false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainHandler(@Nullable MainActivity.MainHandler MainHandler) {
        this.mMainHandler = MainHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock leaves any concurrent change for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evriza.wx500_66.activity.MainActivity.MainHandler mainHandler = mMainHandler;
        OnClickListenerImpl mainHandlerOnClickAndroidViewViewOnClickListener = null;

        // Either bit in mask 0x3 rebuilds the listener. For example, after construction the flags
        // are 0x2, so the listeners are applied once. A null handler gives a null listener, which
        // removes the click listener from all six entries.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mMainHandler != null ? mMainHandler::onClick : null
                mainHandlerOnClickAndroidViewViewOnClickListener = ((mainHandler) == (null)) ? null : ((mMainHandlerOnClickAndroidViewViewOnClickListener == null) ? (mMainHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMainHandlerOnClickAndroidViewViewOnClickListener).setValue(mainHandler);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvEditor.setOnClickListener(mainHandlerOnClickAndroidViewViewOnClickListener);
            // The same listener serves every entry, and MainHandler.onClick separates them by view
            // id.
            this.tvFrame.setOnClickListener(mainHandlerOnClickAndroidViewViewOnClickListener);
            this.tvMosaic.setOnClickListener(mainHandlerOnClickAndroidViewViewOnClickListener);
            this.tvPuzzle.setOnClickListener(mainHandlerOnClickAndroidViewViewOnClickListener);
            this.tvSetting.setOnClickListener(mainHandlerOnClickAndroidViewViewOnClickListener);
            this.tvVideo.setOnClickListener(mainHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evriza.wx500_66.activity.MainActivity.MainHandler value;
        /**
         * Returning null for a null handler ensures that an attached listener always forwards to a
         * real handler.
         */
        public OnClickListenerImpl setValue(com.evriza.wx500_66.activity.MainActivity.MainHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view on, so the handler can switch on its id.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMainHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
