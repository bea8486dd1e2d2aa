/*
 * Implements the feedback binding by keeping dirty bits and applying the click listener in
 * executeBindings. setFeedbackHandler and invalidateAll set bits and ask for a rebind.
 * executeBindings then reads and clears the bits under the lock, and when either bit is set it
 * attaches or removes the shared listener on back and commit. OnClickListenerImpl forwards each
 * click to the handler that was set last.
 */
package com.evriza.wx500_66.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evriza.wx500_66.BR;
import com.evriza.wx500_66.R;
import com.evriza.wx500_66.activity.FeedbackActivity;

/**
 * Sets the feedback handler as the click listener of back and commit; the two input fields are
 * only looked up by id.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and get fixed slots: content in slot 3
        // and contact in slot 4. Slots 1 and 2 hold the views that receive listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_content, 3);
        sViewsWithIds.put(R.id.edt_contact, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFeedbackHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root layout, 1 is back, 2 is commit, 3
        // is content, and 4 is contact.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots are taken out of order:
        // edtContact is slot 4 and edtContent is slot 3. Exchanging them would swap the two
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate these views are cleared now that the fields hold them.
        this.back.setTag(null);
        this.tvCommit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x2 stands for a full rebind, and it
                // covers the handler bit because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.feedbackHandler == variableId) {
            setFeedbackHandler((com.evriza.wx500_66.activity.FeedbackActivity.FeedbackHandler) variable);
        }
        else {
            // Returns false for an id this layout does not declare, so the caller learns the
            // variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackHandler(@Nullable FeedbackActivity.FeedbackHandler FeedbackHandler) {
        this.mFeedbackHandler = FeedbackHandler;
        synchronized(this) {
            // Bit 0x1 records a handler change; requestRebind below then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedbackHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evriza.wx500_66.activity.FeedbackActivity.FeedbackHandler feedbackHandler = mFeedbackHandler;
        OnClickListenerImpl feedbackHandlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 joins the handler bit and the full-rebind bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so listeners are applied. A
        // null handler yields a null listener, which clears both click listeners; otherwise the
        // single cached OnClickListenerImpl is reused.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mFeedbackHandler != null ? mFeedbackHandler::onClick : null
                feedbackHandlerOnClickAndroidViewViewOnClickListener = ((feedbackHandler) == (null)) ? null : ((mFeedbackHandlerOnClickAndroidViewViewOnClickListener == null) ? (mFeedbackHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFeedbackHandlerOnClickAndroidViewViewOnClickListener).setValue(feedbackHandler);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.back.setOnClickListener(feedbackHandlerOnClickAndroidViewViewOnClickListener);
            // Both views share one listener, and the handler tells them apart by view id.
            this.tvCommit.setOnClickListener(feedbackHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evriza.wx500_66.activity.FeedbackActivity.FeedbackHandler value;
        /**
         * Returns null for a null handler so that executeBindings attaches no listener; an
         * attached listener therefore always has a non-null value when onClick runs.
         */
        public OnClickListenerImpl setValue(com.evriza.wx500_66.activity.FeedbackActivity.FeedbackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mFeedbackHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
