/*
 * Binds the settings screen layout and routes every click on it to one SettingHandler. The
 * constructor maps nine views into an array. It passes the back image, six row layouts and the
 * version text to the parent binding, then schedules a first pass. Setting the handler, directly
 * or through setVariable, sets dirty flag 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings reads and clears the flags under the object's lock, then puts one shared
 * listener on all seven clickable views, or clears them to null when no handler is set.
 */
package com.evriza.wx500_66.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.wx500_66.BR;
import com.evriza.wx500_66.R;
import com.evriza.wx500_66.activity.SettingActivity;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_version is the only view listed by id, at slot 8; executeBindings never touches it, so it
     * only needs to be found and handed to the parent.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_version, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mSettingHandlerOnClickAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 the back image, 2 to 7 the six rows and 8 the
        // version text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views in the
        // layout.
        this.back.setTag(null);
        this.llCancellation.setTag(null);
        this.llFeedback.setTag(null);
        this.llQuit.setTag(null);
        this.llSecrecy.setTag(null);
        this.llUser.setTag(null);
        this.llVersion.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass happens even before any handler is set, and all
        // listeners start out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: any pending 0x1 bit is lost, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so the handler is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so pending work is exactly a non-zero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than settingHandler's returns false.
        if (BR.settingHandler == variableId) {
            setSettingHandler((SettingActivity.SettingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingHandler(@Nullable SettingActivity.SettingHandler SettingHandler) {
        this.mSettingHandler = SettingHandler;
        synchronized(this) {
            // Flag 0x1 marks the handler as changed.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the settingHandler property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.settingHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a handler set during this pass sets a
        // fresh flag and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingActivity.SettingHandler settingHandler = mSettingHandler;
        View.OnClickListener settingHandlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a handler change (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (settingHandler != null) {
                    // One OnClickListenerImpl is created lazily and reused across rebinds; only
                    // its handler is replaced.
                    settingHandlerOnClickAndroidViewViewOnClickListener = (((mSettingHandlerOnClickAndroidViewViewOnClickListener == null) ? (mSettingHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingHandlerOnClickAndroidViewViewOnClickListener).setValue(settingHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views share the same listener, and the handler receives the clicked View
            // to tell them apart. With a null handler each listener is set to null, which removes
            // the click handling.
            this.back.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.llCancellation.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.llFeedback.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.llQuit.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.llSecrecy.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.llUser.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.llVersion.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to whichever handler was last given to setValue. setValue returns null for a
     * null handler, so its result can be passed straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SettingActivity.SettingHandler value;
        public OnClickListenerImpl setValue(SettingActivity.SettingHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // attaches it after setValue with a non-null handler.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
