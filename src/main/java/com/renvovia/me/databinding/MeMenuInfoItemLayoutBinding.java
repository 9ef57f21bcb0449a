/*
 * Binds the me_menu_info_item_layout layout: a LinearLayout root with a title TextView and a
 * LinearLayout for sub items. inflate inflates detached, adds the root to the parent when asked
 * and calls bind. bind looks up ll_sub_items, then tv_menu_title, and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.renvovia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.me.R;

public final class MeMenuInfoItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only referenced here; this class adds no children to it.
     */
    @NonNull
    public final LinearLayout llSubItems;

    @NonNull
    public final TextView tvMenuTitle;

    private MeMenuInfoItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSubItems, @NonNull TextView tvMenuTitle) {
        this.rootView = rootView;
        this.llSubItems = llSubItems;
        this.tvMenuTitle = tvMenuTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MeMenuInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeMenuInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false keeps the addView below as the single point of
        // attachment. If attachToParent is true while parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.me_menu_info_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeMenuInfoItemLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.ll_sub_items;
            LinearLayout llSubItems = ViewBindings.findChildViewById(rootView, id);
            if (llSubItems == null) {
                break missingId;
            }

            id = R.id.tv_menu_title;
            TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuTitle == null) {
                break missingId;
            }

            // The root cast fails with a ClassCastException if the layout root is not a
            // LinearLayout.
            return new MeMenuInfoItemLayoutBinding((LinearLayout) rootView, llSubItems, tvMenuTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
