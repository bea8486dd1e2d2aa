/*
 * Binds the activity_puzzle views to a PuzzleHandler, so that clicks on back, imgPuzzle1,
 * imgPuzzle2 and tvSave reach its onClick. Construction maps the tree into a 25-slot array and
 * passes the slots to the parent in parameter order. It keeps the root FrameLayout privately,
 * clears the lookup tags and invalidates everything. setPuzzleHandler sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears both bits under a lock and, when either
 * was set, installs one shared listener (or null) on the four clickable views.
 */
package com.yy.yy_image_editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_image_editor.BR;
import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.activity.PuzzleActivity;

public class ActivityPuzzleBindingImpl extends ActivityPuzzleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 through 24 are views with ids but no binding expressions. Slots 0 to 4 are found
        // by the tags that the constructor clears.
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.ll_nine, 6);
        sViewsWithIds.put(R.id.img_nine1, 7);
        sViewsWithIds.put(R.id.img_nine2, 8);
        sViewsWithIds.put(R.id.img_nine3, 9);
        sViewsWithIds.put(R.id.img_nine4, 10);
        sViewsWithIds.put(R.id.img_nine5, 11);
        sViewsWithIds.put(R.id.img_nine6, 12);
        sViewsWithIds.put(R.id.img_nine7, 13);
        sViewsWithIds.put(R.id.img_nine8, 14);
        sViewsWithIds.put(R.id.img_nine9, 15);
        sViewsWithIds.put(R.id.ll_six, 16);
        sViewsWithIds.put(R.id.img_six1, 17);
        sViewsWithIds.put(R.id.img_six2, 18);
        sViewsWithIds.put(R.id.img_six3, 19);
        sViewsWithIds.put(R.id.img_six4, 20);
        sViewsWithIds.put(R.id.img_six5, 21);
        sViewsWithIds.put(R.id.img_six6, 22);
        sViewsWithIds.put(R.id.img_water3, 23);
        sViewsWithIds.put(R.id.img_water4, 24);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPuzzleHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityPuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, covering slots 0 through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root FrameLayout, kept below as mboundView0 rather than passed up. 1 is
        // back, 2 tvSave, and 3 and 4 are imgPuzzle1 and imgPuzzle2. 5 is flContent and 6 is
        // llNine. 7 to 15 are the nine grid images, 16 is llSix and 17 to 22 are the six images.
        // 23 and 24 are the water images.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to locate these views during mapping.
        this.back.setTag(null);
        this.imgPuzzle1.setTag(null);
        this.imgPuzzle2.setTag(null);
        // The root has no public field in the parent, so this class holds its own reference to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Runs a first pass so that the four clickable views get their initial listener, which is
        // null when no handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit. That is harmless because both bits trigger the
                // same pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids are ignored and reported with false.
        if (BR.puzzleHandler == variableId) {
            setPuzzleHandler((PuzzleActivity.PuzzleHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPuzzleHandler(@Nullable PuzzleActivity.PuzzleHandler PuzzleHandler) {
        this.mPuzzleHandler = PuzzleHandler;
        synchronized(this) {
            // ORs in the bit so that a pending invalidate bit is kept; setting a handler right
            // after construction gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.puzzleHandler);
        // Observers hear about the property change before the rebind that installs the listener
        // runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a handler set while bindings run leaves a fresh flag
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_image_editor.activity.PuzzleActivity.PuzzleHandler puzzleHandler = mPuzzleHandler;
        OnClickListenerImpl puzzleHandlerOnClickAndroidViewViewOnClickListener = null;

        // Masks both bits. The single OnClickListenerImpl is created on first need and reused on
        // later passes, and a null handler yields a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mPuzzleHandler != null ? mPuzzleHandler::onClick : null
                puzzleHandlerOnClickAndroidViewViewOnClickListener = ((puzzleHandler) == (null)) ? null : ((mPuzzleHandlerOnClickAndroidViewViewOnClickListener == null) ? (mPuzzleHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPuzzleHandlerOnClickAndroidViewViewOnClickListener).setValue(puzzleHandler);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.back.setOnClickListener(puzzleHandlerOnClickAndroidViewViewOnClickListener);
            // The four views share one listener, so the handler distinguishes them by the View
            // passed to onClick.
            this.imgPuzzle1.setOnClickListener(puzzleHandlerOnClickAndroidViewViewOnClickListener);
            this.imgPuzzle2.setOnClickListener(puzzleHandlerOnClickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(puzzleHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.yy_image_editor.activity.PuzzleActivity.PuzzleHandler value;
        /**
         * Stores the handler even when it is null, because the stored value is what onClick
         * forwards to.
         */
        public OnClickListenerImpl setValue(com.yy.yy_image_editor.activity.PuzzleActivity.PuzzleHandler value) {
            this.value = value;
            // A null result for a null handler is how the views end up with no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The views hold this instance only after setValue received a non-null handler, since
            // each pass resets the listener on all four views.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPuzzleHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
