/*
 * Binds the list_category_item_first layout, a FrameLayout holding one TextView, to a typed field.
 * inflate builds the view and passes it to bind, which throws if the first_item child is missing.
 */
package com.renvovia.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.category.R;

public final class ListCategoryItemFirstBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView firstItem;

    private ListCategoryItemFirstBinding(@NonNull FrameLayout rootView,
            @NonNull TextView firstItem) {
        this.rootView = rootView;
        this.firstItem = firstItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCategoryItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCategoryItemFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so root is the item's own FrameLayout. When
        // attachToParent is true the view is added by hand, so parent must not be null.
        View root = inflater.inflate(R.layout.list_category_item_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCategoryItemFirstBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.first_item;
            TextView firstItem = ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when bind is given a view that is not a
            // FrameLayout.
            return new ListCategoryItemFirstBinding((FrameLayout) rootView, firstItem);
        }
        // Only first_item can be missing here, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
