/*
 * Gives typed access to the cart delete popup layout: a close ImageView, a content TextView and
 * two action TextViews under a LinearLayout root. Callers either call inflate, which builds the
 * tree and hands its root to bind, or pass an already inflated root to bind themselves. bind
 * resolves each child by id and only then calls the private constructor, so every field of a
 * returned binding is non-null.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;

public final class BaseModuleCartDeletePopupViewBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Same object as rootView. bind takes it by casting the root rather than by an id lookup, because
 * the child search only covers views below the root.
 */
@NonNull
public final LinearLayout cartDeletePopRoot;

@NonNull
public final ImageView ivClose;

@NonNull
public final TextView tvContent;

@NonNull
public final TextView tvDelete;

@NonNull
public final TextView tvMoveToWishlist;

private BaseModuleCartDeletePopupViewBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout cartDeletePopRoot, @NonNull ImageView ivClose,
        @NonNull TextView tvContent, @NonNull TextView tvDelete,
        @NonNull TextView tvMoveToWishlist) {
    this.rootView = rootView;
    this.cartDeletePopRoot = cartDeletePopRoot;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvMoveToWishlist = tvMoveToWishlist;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static BaseModuleCartDeletePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static BaseModuleCartDeletePopupViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent turn the root's layout attributes
    // into layout params without adding it. When attachToParent is true, parent must not be null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_module_cart_delete_popup_view, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static BaseModuleCartDeletePopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the first child not
    // found. For example, if iv_close is absent, the message names that id and the other three are
    // never searched.
    missingId: {
        LinearLayout cartDeletePopRoot = (LinearLayout) rootView;

        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            break missingId;
        }

        id = R.id.tv_delete;
        TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
        if (tvDelete == null) {
            break missingId;
        }

        id = R.id.tv_move_to_wishlist;
        TextView tvMoveToWishlist = ViewBindings.findChildViewById(rootView, id);
        if (tvMoveToWishlist == null) {
            break missingId;
        }

        return new BaseModuleCartDeletePopupViewBinding((LinearLayout) rootView,
                cartDeletePopRoot, ivClose, tvContent, tvDelete, tvMoveToWishlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
