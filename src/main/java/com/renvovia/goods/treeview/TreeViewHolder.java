/*
 * A RecyclerView holder for tree rows; only subclasses or this package can build it.
 */
package com.renvovia.goods.treeview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// 用于持有每个列表项的视图引用
public class TreeViewHolder extends RecyclerView.ViewHolder {
    protected TreeViewHolder(View itemView) {
        super(itemView);
    }
}
