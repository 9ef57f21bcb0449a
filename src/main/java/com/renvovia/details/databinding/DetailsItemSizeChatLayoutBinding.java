/*
 * Binds a size-chart item layout: the inflate overloads build the tree from
 * R.layout.details_item_size_chat_layout and pass its root to bind. bind finds seven child views
 * by id and stores them, with the ConstraintLayout root, in one holder of final fields. One child
 * is an included layout, wrapped in its own binding object instead of being kept as a raw view.
 * After bind returns, no lookup is repeated.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.databinding.BaseModuleSizeChatTableIncludeBinding;
import com.renvovia.details.R;

public final class DetailsItemSizeChatLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnMore;

    @NonNull
    public final View lineBottomCm;

    @NonNull
    public final View lineBottomIn;

    /**
     * Binding of the included table found under R.id.recyclerView; its inner views are reached
     * through this object.
     */
    @NonNull
    public final BaseModuleSizeChatTableIncludeBinding recyclerView;

    @NonNull
    public final TextView tvCm;

    @NonNull
    public final TextView tvIn;

    @NonNull
    public final TextView tvTitle;

    private DetailsItemSizeChatLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnMore, @NonNull View lineBottomCm, @NonNull View lineBottomIn,
            @NonNull BaseModuleSizeChatTableIncludeBinding recyclerView,
            @NonNull TextView tvCm, @NonNull TextView tvIn, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.lineBottomCm = lineBottomCm;
        this.lineBottomIn = lineBottomIn;
        this.recyclerView = recyclerView;
        this.tvCm = tvCm;
        this.tvIn = tvIn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailsItemSizeChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailsItemSizeChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout params. Attaching is done by
        // the explicit addView below, which throws NullPointerException if attachToParent is true
        // and parent is null.
        View root = inflater.inflate(R.layout.details_item_size_chat_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsItemSizeChatLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first absent
        // view, and later views are not searched.
        missingId: {
            id = R.id.btn_more;
            LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.line_bottom_cm;
            View lineBottomCm = ViewBindings.findChildViewById(rootView, id);
            if (lineBottomCm == null) {
                break missingId;
            }

            id = R.id.line_bottom_in;
            View lineBottomIn = ViewBindings.findChildViewById(rootView, id);
            if (lineBottomIn == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            View recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so the nested bind always receives the
            // found view.
            BaseModuleSizeChatTableIncludeBinding binding_recyclerView = BaseModuleSizeChatTableIncludeBinding.bind(recyclerView);

            id = R.id.tv_cm;
            TextView tvCm = ViewBindings.findChildViewById(rootView, id);
            if (tvCm == null) {
                break missingId;
            }

            id = R.id.tv_in;
            TextView tvIn = ViewBindings.findChildViewById(rootView, id);
            if (tvIn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a ConstraintLayout, otherwise it
            // throws ClassCastException.
            return new DetailsItemSizeChatLayoutBinding((ConstraintLayout) rootView, btnMore,
                    lineBottomCm, lineBottomIn, binding_recyclerView, tvCm, tvIn, tvTitle);
        }
        // Example: with tv_cm absent, id still holds R.id.tv_cm, and getResourceName yields a
        // package:id/tv_cm name that ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
