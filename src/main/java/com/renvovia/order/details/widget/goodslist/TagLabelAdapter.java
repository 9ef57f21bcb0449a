/*
 * Turns a list of tag strings into a row of padded TextView labels, one per tag, with a null list
 * treated as empty. Label views are built in code, not inflated, and a horizontal layout manager
 * is set on attach when the host list has none.
 */
package com.renvovia.order.details.widget.goodslist;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a sku's service or sale tags as a row of text labels, one label per tag.
 */
public final class TagLabelAdapter extends RecyclerView.Adapter<TagLabelAdapter.LabelHolder> {
    public final Context context;
    public final List<String> tags;
    public final OrderGoodsViewType viewType;

    public TagLabelAdapter(Context context, List<String> tags, OrderGoodsViewType viewType) {
        this.context = context;
        // The given list is kept by reference, not copied, so later changes to it show after the
        // next notify; null becomes an empty list, so getItemCount returns 0.
        this.tags = tags == null ? new ArrayList<>() : tags;
        this.viewType = viewType;
    }

    /** The labels run side by side; a list given no layout manager gets a horizontal one. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        TextView label = new TextView(context);
        // Wrap-content in both directions makes each label exactly as wide as its text.
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 4dp in pixels: at density 2.0 this is round(8.0) = 8 px, at 1.5 it is 6 px.
        int padding = Math.round(4 * context.getResources().getDisplayMetrics().density);
        label.setPadding(padding, 0, padding, 0);
        return new LabelHolder(label);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        // position runs from 0 to tags.size() - 1, as reported by getItemCount.
        holder.label.setText(tags.get(position));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * The label itself is the item view, so binding only sets its text.
     */
    public static final class LabelHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public LabelHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
