// Stand-in for androidx.recyclerview.widget.RecyclerView: a LinearLayout that creates and binds
// one view holder per adapter item, in the LinearLayoutManager's orientation, and rebuilds its
// rows whenever the adapter's data set changes. It does not recycle or scroll.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter<?> mAdapter;
    private boolean mReverseLayout;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.getOrientation());
        mReverseLayout = layoutManager.getReverseLayout();
        rebuild();
    }

    public void setAdapter(Adapter<?> adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerView = null;
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerView = this;
        }
        rebuild();
    }

    public Adapter<?> getAdapter() {
        return mAdapter;
    }

    private void rebuild() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        // Unlike the library, every rebuild creates and binds a fresh holder for every item at
        // once, and nothing is recycled or created lazily. With a reversed layout, each new row is
        // inserted at index 0, so the last item ends up first.
        for (int position = 0; position < mAdapter.getItemCount(); position++) {
            View itemView = mAdapter.createAndBind(this, position);
            addView(itemView, mReverseLayout ? 0 : getChildCount());
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                // The rows are rebuilt right away here, whereas the library defers the work to its
                // next layout pass.
                mRecyclerView.rebuild();
            }
        }

        View createAndBind(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, getItemViewType(position));
            holder.mPosition = position;
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The position of the item this holder was last bound to. */
        public final int getAdapterPosition() {
            return mPosition;
        }
    }
}
