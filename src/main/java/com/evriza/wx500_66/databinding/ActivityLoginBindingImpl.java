/*
 * Implements the login binding. A new handler or a full invalidation sets dirty bits and requests
 * a rebind, and executeBindings reads and clears those bits and then attaches or removes the click
 * listener on the login button. One cached OnClickListenerImpl forwards clicks to the current
 * handler.
 */
package com.evriza.wx500_66.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evriza.wx500_66.BR;
import com.evriza.wx500_66.R;
import com.evriza.wx500_66.activity.LoginActivity;

/**
 * Sets the login handler as the click listener of the login button; the check box and the
 * agreement line are only looked up by id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The checkbox and the agreement line have no binding expression, so they are found by id
        // in slots 2 and 3. Slot 1, the login button, is found by its tag.
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.tv_agreement, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mLoginHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 is the root layout, 1 the login button, 2 the checkbox, and 3 the
        // agreement line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of argument order: tvLogin is the last argument but comes from slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the login button is located by tag, so its tag is the one cleared.
        this.tvLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 0x2 and replaces any earlier bits;
                // executeBindings treats 0x2 and 0x1 alike through its mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginHandler == variableId) {
            setLoginHandler((com.evriza.wx500_66.activity.LoginActivity.LoginHandler) variable);
        }
        else {
            // An unknown variable id is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginHandler(@Nullable LoginActivity.LoginHandler LoginHandler) {
        this.mLoginHandler = LoginHandler;
        synchronized(this) {
            // Records the handler change in bit 0x1 before a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step so a change during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evriza.wx500_66.activity.LoginActivity.LoginHandler loginHandler = mLoginHandler;
        OnClickListenerImpl loginHandlerOnClickAndroidViewViewOnClickListener = null;

        // For example, after setLoginHandler the flags hold 0x1, and 0x1 & 0x3 is nonzero. A
        // non-null handler then reuses or creates the cached listener, while a null handler leaves
        // the listener null and clears the button's click listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mLoginHandler != null ? mLoginHandler::onClick : null
                loginHandlerOnClickAndroidViewViewOnClickListener = ((loginHandler) == (null)) ? null : ((mLoginHandlerOnClickAndroidViewViewOnClickListener == null) ? (mLoginHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginHandlerOnClickAndroidViewViewOnClickListener).setValue(loginHandler);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvLogin.setOnClickListener(loginHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evriza.wx500_66.activity.LoginActivity.LoginHandler value;
        public OnClickListenerImpl setValue(com.evriza.wx500_66.activity.LoginActivity.LoginHandler value) {
            this.value = value;
            // Returning null for a null handler keeps executeBindings from attaching a listener
            // that would forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, carrying the view, to the handler's onClick.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLoginHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
