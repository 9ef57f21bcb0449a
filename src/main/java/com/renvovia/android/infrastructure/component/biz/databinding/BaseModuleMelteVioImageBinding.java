/*
 * Binds the ViewPager2 with ID view_pager2 after inflate places the layout
 * base_module_goods_card_image directly into a caller-supplied parent, so the binding's root is
 * that parent rather than a view of its own.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvovia.android.infrastructure.component.biz.R;

public final class BaseModuleMelteVioImageBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ViewPager2 viewPager2;

    private BaseModuleMelteVioImageBinding(@NonNull View view, @NonNull ViewPager2 viewPager2) {
        this.rootView = view;
        this.viewPager2 = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Requires a real parent, because the layout is added straight into viewGroup and the binding
     * is built on viewGroup itself.
     */
    @NonNull
    public static BaseModuleMelteVioImageBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to viewGroup, since the parent is
        // non-null.
        layoutInflater.inflate(R.layout.base_module_goods_card_image, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public static BaseModuleMelteVioImageBinding bind(@NonNull View view) {
        // Searches the descendants of view, which after inflate is the parent holding the inflated
        // content.
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager2);
        if (viewPager2 != null) {
            return new BaseModuleMelteVioImageBinding(view, viewPager2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.view_pager2)));
    }
}
