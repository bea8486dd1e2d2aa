/*
 * Implements the add_water binding. It finds every view in the inflated tree, clears their lookup
 * tags, and turns the AddWaterHandler variable into one click listener shared by fifteen views.
 * setAddWaterHandler (directly or through setVariable) and invalidateAll set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes and clears those bits and
 * re-attaches the listener, or null when no handler is set. No observable fields are tracked, so
 * only those calls change the views.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.BR;
import com.yy.yy_edit_video.R;

public class ActivityAddWaterBindingImpl extends ActivityAddWaterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 16 to 25 are views found by id and get
     * no listener. Slots 0 to 15 hold the root and the views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video, 16);
        sViewsWithIds.put(R.id.fl_content, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.rlv, 19);
        sViewsWithIds.put(R.id.fl_preview, 20);
        sViewsWithIds.put(R.id.tv_preview_content, 21);
        sViewsWithIds.put(R.id.ll_size, 22);
        sViewsWithIds.put(R.id.hsl_color, 23);
        sViewsWithIds.put(R.id.ll_color, 24);
        sViewsWithIds.put(R.id.edt_content, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mAddWaterHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * Walks the view tree once to fill a 26-slot array, one slot per index 0 to 25, using
     * sViewsWithIds for the id-based slots. sIncludes is null because no included layouts are
     * mapped.
     */
    public ActivityAddWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in its parameter order; for
     * example, slot 1 becomes back and slot 25 becomes edtContent. Passing 0 as the field count
     * matches onFieldChange, which watches nothing.
     */
    private ActivityAddWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[25]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.VideoView) bindings[16]
            );
        // Clears the tags of the tag-located views, slot 0 included, once mapping is done, so
        // View.setTag is free for other code.
        this.back.setTag(null);
        this.flColor1.setTag(null);
        this.flColor2.setTag(null);
        this.flColor3.setTag(null);
        this.flColor4.setTag(null);
        this.flColor5.setTag(null);
        this.flColor6.setTag(null);
        this.flColor7.setTag(null);
        this.flColor8.setTag(null);
        this.flColor9.setTag(null);
        this.imgAdd.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        this.tvDone.setTag(null);
        this.tvPlus.setTag(null);
        this.tvReduce.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on that root finds
        // it. invalidateAll schedules the first pass that sets the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, rather than OR-ing it, replaces every earlier bit, including the
                // all-ones start value. 0x2 still falls inside the 0x3 mask that executeBindings
                // tests, so the next pass re-applies all listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the addWaterHandler id is accepted, and a value of another type makes the cast
        // throw ClassCastException. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.addWaterHandler == variableId) {
            setAddWaterHandler((com.yy.yy_edit_video.activity.AddWaterActivity.AddWaterHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddWaterHandler(@Nullable com.yy.yy_edit_video.activity.AddWaterActivity.AddWaterHandler AddWaterHandler) {
        this.mAddWaterHandler = AddWaterHandler;
        // Bit 0x1 marks the handler as changed. The lock keeps this OR from racing with
        // executeBindings, which reads and clears the flags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding about the new handler before the rebind
        // is requested.
        notifyPropertyChanged(BR.addWaterHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter call made during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.AddWaterActivity.AddWaterHandler addWaterHandler = mAddWaterHandler;
        android.view.View.OnClickListener addWaterHandlerOnClickAndroidViewViewOnClickListener = null;

        // After setAddWaterHandler(h) the flags are 0x1; 0x1 & 0x3 is 1, so this branch runs and
        // the cached listener is pointed at h. The listener object is created once and reused on
        // later passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the handler is null the listener stays null, so the block below removes the
                // click listeners from all fifteen views.
                if (addWaterHandler != null) {
                    // read addWaterHandler::onClick
                    addWaterHandlerOnClickAndroidViewViewOnClickListener = (((mAddWaterHandlerOnClickAndroidViewViewOnClickListener == null) ? (mAddWaterHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAddWaterHandlerOnClickAndroidViewViewOnClickListener).setValue(addWaterHandler));
                }
        }
        // All fifteen views share one listener, so the handler must tell them apart through the
        // View passed to onClick, for example by its id.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(addWaterHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor1.setOnClickListener(addWaterHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor2.setOnClickListener(addWaterHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor3.setOnClickListener(addWaterHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor4.setOnClickListener(addWaterHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor5.setOnClickListener(addWaterHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor6.setOnClickListener(addWaterHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor7.setOnClickListener(addWaterHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor8.setOnClickListener(addWaterHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor9.setOnClickListener(addWaterHandlerOnClickAndroidViewViewOnClickListener);
            this.imgAdd.setOnClickListener(addWaterHandlerOnClickAndroidViewViewOnClickListener);
            this.tvAdd.setOnClickListener(addWaterHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(addWaterHandlerOnClickAndroidViewViewOnClickListener);
            this.tvPlus.setOnClickListener(addWaterHandlerOnClickAndroidViewViewOnClickListener);
            this.tvReduce.setOnClickListener(addWaterHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that each click is forwarded to; replaced on every pass with the current one.
         */
        private com.yy.yy_edit_video.activity.AddWaterActivity.AddWaterHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.AddWaterActivity.AddWaterHandler value) {
            this.value = value;
            // Returns null for a null handler, so a caller would install no listener.
            // executeBindings only calls this with a non-null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards without a null check. That holds because the listener is attached only
            // after setValue received a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addWaterHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
