/*
 * RecyclerView adapter that shows one string per row from a list it shares with the caller. Taps
 * on a row's remove view are reported through OnRemoveListener with that row's index. Removing the
 * item from the list and notifying the adapter are left to the listener.
 */
package com.yy.yy_edit_video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.yy_edit_video.R;

import java.util.List;

/**
 * The watermark lines, each with a remove control that reports its position.
 */
public class LinesAdapter extends RecyclerView.Adapter<LinesAdapter.LineHolder> {

    private Context context;
    private List<String> data;
    private OnRemoveListener onRemoveListener;

    public LinesAdapter(Context context, List<String> data, OnRemoveListener onRemoveListener) {
        this.context = context;
        // The list is kept by reference, so the caller's edits appear once the adapter is
        // notified.
        this.data = data;
        this.onRemoveListener = onRemoveListener;
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView adds
        // the view itself.
        return new LineHolder(LayoutInflater.from(context).inflate(R.layout.item_lines, parent, false));
    }

    @Override
    public void onBindViewHolder(LineHolder holder, final int position) {
        holder.tvLine.setText(data.get(position));
        holder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index from this row's last bind. After a removal, the rows must
                // be rebound (notifyDataSetChanged does this) for later taps to report the right
                // index.
                onRemoveListener.onRemove(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class LineHolder extends RecyclerView.ViewHolder {
        TextView tvLine;
        TextView tvRemove;

        LineHolder(View itemView) {
            super(itemView);
            tvLine = itemView.findViewById(R.id.tv_line);
            tvRemove = itemView.findViewById(R.id.tv_remove);
        }
    }

    public interface OnRemoveListener {
        void onRemove(int position);
    }
}
