/*
 * View binding with no data variables for comp_package_select_card: it inflates the layout or
 * wraps an existing root, then looks up three child views by id and throws at once if any of them
 * is absent. inflate always inflates detached and attaches the view afterwards when asked. It then
 * hands the root to bind, which builds the holder with the root cast to LinearLayout.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

public final class CompPackageSelectCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPackages;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final TextView tvTitle;

    private CompPackageSelectCardBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPackages, @NonNull HorizontalScrollView scrollView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llPackages = llPackages;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompPackageSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompPackageSelectCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so parent only
        // supplies layout params here. The add happens next, which means attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.comp_package_select_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompPackageSelectCardBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break out while id still names the view that
        // could not be found.
        missingId: {
            id = R.id.ll_packages;
            LinearLayout llPackages = ViewBindings.findChildViewById(rootView, id);
            if (llPackages == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new CompPackageSelectCardBinding((LinearLayout) rootView, llPackages,
                    scrollView, tvTitle);
        }
        // Example: if scroll_view is absent, id still holds R.id.scroll_view and the exception
        // message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
