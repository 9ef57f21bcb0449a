/*
 * Binds the home_type_top_selling layout: bind finds a BeeExposureLayout, a RecyclerViewIndicator,
 * an ImageView and a RecyclerView below a RelativeLayout root and keeps them with that root. The
 * inflate methods build the tree and defer to bind, which throws a NullPointerException naming the
 * first missing id.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.RecyclerViewIndicator;
import com.renvovia.goods.R;
import com.renvovia.library.expose.view.BeeExposureLayout;

public final class HomeTypeTopSellingBinding implements ViewBinding {

    @NonNull
    public final BeeExposureLayout belBackground;
    /**
     * Not looked up by id: bind assigns the root itself, so this field and rootView always hold
     * the same object.
     */
    @NonNull
    public final RelativeLayout llRootContainer;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerViewIndicator indicatorContainer;

    /**
     * Parameter order differs from the field declaration order, and bind's call must follow this
     * list, not the fields.
     */
    private HomeTypeTopSellingBinding(@NonNull RelativeLayout rootView, @NonNull BeeExposureLayout belBackground, @NonNull RecyclerViewIndicator indicatorContainer, @NonNull ImageView ivBackground, @NonNull RelativeLayout llRootContainer, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.belBackground = belBackground;
        this.indicatorContainer = indicatorContainer;
        this.ivBackground = ivBackground;
        this.llRootContainer = llRootContainer;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeTypeTopSellingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTypeTopSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; a true attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.home_type_top_selling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTypeTopSellingBinding bind(@NonNull View rootView) {
        // Lookups run in order, bel_background, indicator_container, iv_background, recycler_view;
        // id holds the last one tried so the error names the missing view.
        int id = R.id.bel_background;
        BeeExposureLayout belBackground = (BeeExposureLayout) ViewBindings.findChildViewById(rootView, id);
        if (belBackground != null) {
            id = R.id.indicator_container;
            RecyclerViewIndicator indicatorContainer = (RecyclerViewIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer != null) {
                id = R.id.iv_background;
                ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivBackground != null) {
                    // Cast without a null check, since rootView is non-null; a root that is not a
                    // RelativeLayout throws ClassCastException here, before recycler_view is even
                    // looked up.
                    RelativeLayout llRootContainer = (RelativeLayout) rootView;
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        // rootView is passed twice, once as the root and once as llRootContainer.
                        return new HomeTypeTopSellingBinding((RelativeLayout) rootView, belBackground, indicatorContainer, ivBackground, llRootContainer, recyclerView);
                    }
                }
            }
        }
        // Example: if indicator_container is missing, id holds R.id.indicator_container here, and
        // its full resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
