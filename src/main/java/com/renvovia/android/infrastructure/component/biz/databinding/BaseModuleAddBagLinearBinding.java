/*
 * Binds the views of R.layout.base_module_add_bag_linear after they have been added straight into
 * a caller's container. inflate attaches the layout to parent and then binds parent itself, so the
 * parent becomes the binding's root. bind looks up eight views under that root: two
 * RenvoviaTransPrimaryButtons, a TextView, two ImageViews, a plain View and two LinearLayouts. It
 * fails on the first one missing. There is no inflate overload without a parent and no
 * attachToParent flag.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaTransPrimaryButton;

public final class BaseModuleAddBagLinearBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RenvoviaTransPrimaryButton addBagButton;
    @NonNull
    public final RenvoviaTransPrimaryButton bottomAddBag;
    @NonNull
    public final TextView bottomSizeBtn;
    @NonNull
    public final ImageView serviceButton;
    @NonNull
    public final View topLine;
    @NonNull
    public final LinearLayout renvoviaContainer;
    @NonNull
    public final ImageView wishButton;
    @NonNull
    public final LinearLayout xContainer;

    private BaseModuleAddBagLinearBinding(@NonNull View rootView,
            @NonNull RenvoviaTransPrimaryButton addBagButton,
            @NonNull RenvoviaTransPrimaryButton bottomAddBag, @NonNull TextView bottomSizeBtn,
            @NonNull ImageView serviceButton, @NonNull View topLine,
            @NonNull LinearLayout renvoviaContainer, @NonNull ImageView wishButton,
            @NonNull LinearLayout xContainer) {
        this.rootView = rootView;
        this.addBagButton = addBagButton;
        this.bottomAddBag = bottomAddBag;
        this.bottomSizeBtn = bottomSizeBtn;
        this.serviceButton = serviceButton;
        this.topLine = topLine;
        this.renvoviaContainer = renvoviaContainer;
        this.wishButton = wishButton;
        this.xContainer = xContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaseModuleAddBagLinearBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required, because the layout has nowhere else to go; the two-argument
        // inflate always attaches when given a non-null root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // When inflate attaches to a root, it returns that root, so the result is ignored and
        // parent goes to bind directly.
        inflater.inflate(R.layout.base_module_add_bag_linear, parent);
        return bind(parent);
    }

    @NonNull
    public static BaseModuleAddBagLinearBinding bind(@NonNull View rootView) {
        // Eight lookups run in a fixed order, each only after the one before succeeds. i tracks
        // the id in progress, so if the service button is absent, i is R.id.service_button at the
        // throw and the message names that resource.
        int i = R.id.add_bag_button;
        RenvoviaTransPrimaryButton addBagButton = (RenvoviaTransPrimaryButton) ViewBindings.findChildViewById(rootView, i);
        if (addBagButton != null) {
            i = R.id.bottom_add_bag;
            RenvoviaTransPrimaryButton bottomAddBag = (RenvoviaTransPrimaryButton) ViewBindings.findChildViewById(rootView, i);
            if (bottomAddBag != null) {
                i = R.id.bottom_size_btn;
                TextView bottomSizeBtn = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (bottomSizeBtn != null) {
                    i = R.id.service_button;
                    ImageView serviceButton = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (serviceButton != null) {
                        i = R.id.top_line;
                        // The top line is bound as a plain View, with no narrower cast.
                        View topLine = ViewBindings.findChildViewById(rootView, i);
                        if (topLine != null) {
                            i = R.id.renvovia_container;
                            LinearLayout renvoviaContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (renvoviaContainer != null) {
                                i = R.id.wish_button;
                                ImageView wishButton = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (wishButton != null) {
                                    i = R.id.x_container;
                                    LinearLayout xContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (xContainer != null) {
                                        // rootView is stored uncast, so any View type may serve as
                                        // the root.
                                        return new BaseModuleAddBagLinearBinding(rootView, addBagButton, bottomAddBag, bottomSizeBtn, serviceButton, topLine, renvoviaContainer, wishButton, xContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
