/*
 * Holds direct references to the views of R.layout.page_goods_details_activity, whose root is a
 * ConstraintLayout. That root contains a FrameLayout used as a container, a back image, a loading
 * row and a network-check row with a retry text. inflate expands the layout and passes the new
 * root to bind. bind can also be called on an existing view; it resolves each id in turn and
 * throws on the first one that cannot be found.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class PageGoodsDetailsActivityBinding implements ViewBinding {
    /**
     * Private and final; getRoot returns it typed as ConstraintLayout, so callers can hand it to
     * setContentView or add it to a parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentDetailsPageContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final LinearLayout llvLoading;

    @NonNull
    public final LinearLayout llvNetworkCheck;

    @NonNull
    public final TextView tvNetworkRetry;

    @NonNull
    public final View vSplit;

    private PageGoodsDetailsActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentDetailsPageContainer, @NonNull ImageView ivBack,
            @NonNull ImageView ivLoading, @NonNull LinearLayout llvLoading,
            @NonNull LinearLayout llvNetworkCheck, @NonNull TextView tvNetworkRetry,
            @NonNull View vSplit) {
        this.rootView = rootView;
        this.fragmentDetailsPageContainer = fragmentDetailsPageContainer;
        this.ivBack = ivBack;
        this.ivLoading = ivLoading;
        this.llvLoading = llvLoading;
        this.llvNetworkCheck = llvNetworkCheck;
        this.tvNetworkRetry = tvNetworkRetry;
        this.vSplit = vSplit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageGoodsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageGoodsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the root is added below when
        // attachToParent is true, and a null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.page_goods_details_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageGoodsDetailsActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so a break carries the exact id that failed
        // to the error path after the block.
        missingId: {
            id = R.id.fragment_details_page_container;
            FrameLayout fragmentDetailsPageContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDetailsPageContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.llv_loading;
            LinearLayout llvLoading = ViewBindings.findChildViewById(rootView, id);
            if (llvLoading == null) {
                break missingId;
            }

            id = R.id.llv_network_check;
            LinearLayout llvNetworkCheck = ViewBindings.findChildViewById(rootView, id);
            if (llvNetworkCheck == null) {
                break missingId;
            }

            id = R.id.tv_network_retry;
            TextView tvNetworkRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkRetry == null) {
                break missingId;
            }

            id = R.id.v_split;
            // Typed as plain View because bind needs nothing beyond presence from this element; no
            // cast is applied to it.
            View vSplit = ViewBindings.findChildViewById(rootView, id);
            if (vSplit == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws ClassCastException, even
            // after every child has been found.
            return new PageGoodsDetailsActivityBinding((ConstraintLayout) rootView,
                    fragmentDetailsPageContainer, ivBack, ivLoading, llvLoading, llvNetworkCheck,
                    tvNetworkRetry, vSplit);
        }
        // For example, if iv_loading is absent, the lookups of fragment_details_page_container and
        // iv_back pass, the break leaves id at iv_loading, and the exception names that id in the
        // form package:id/iv_loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
