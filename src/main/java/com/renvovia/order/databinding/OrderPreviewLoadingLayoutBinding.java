/*
 * Binds a loading indicator layout: a LinearLayout root containing a UucLoadingView, a tip text
 * and an inner LinearLayout. It can be used on its own through inflate, or nested, since
 * LokiCommonLayoutBinding.bind hands it the view found under include_loading. The checks here
 * therefore also decide whether that shell binds.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.loading.UucLoadingView;
import com.renvovia.order.R;

public final class OrderPreviewLoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final UucLoadingView brandIvIcon;
    @NonNull
    public final TextView commonTvTip;
    /**
     * Inner LinearLayout found under the root by ll_loading. It is a separate view from rootView
     * even though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llLoading;

    private OrderPreviewLoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull UucLoadingView brandIvIcon,
            @NonNull TextView commonTvTip, @NonNull LinearLayout llLoading) {
        this.rootView = rootView;
        this.brandIvIcon = brandIvIcon;
        this.commonTvTip = commonTvTip;
        this.llLoading = llLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderPreviewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderPreviewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached, then calls addView afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.order_preview_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderPreviewLoadingLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.brand_iv_icon;
            // The variable's type is the cast target. A view with brand_iv_icon that is not a
            // UucLoadingView throws ClassCastException here instead of the missing-view error.
            UucLoadingView brandIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (brandIvIcon != null) {
                id = R.id.common_tv_tip;
                TextView commonTvTip = ViewBindings.findChildViewById(rootView, id);
                if (commonTvTip != null) {
                    id = R.id.ll_loading;
                    // ViewBindings.findChildViewById searches the root's children, not the root
                    // itself, so ll_loading has to be a descendant. Giving the root that id leaves
                    // this result null.
                    LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
                    if (llLoading != null) {
                        return new OrderPreviewLoadingLayoutBinding((LinearLayout) rootView, brandIvIcon,
                                commonTvTip, llLoading);
                    }
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
