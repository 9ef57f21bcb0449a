/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding one required TextView.
 * Either inflate overload builds the views and hands them to bind. bind looks the TextView up
 * under the root and throws a NullPointerException naming the ID if it is absent. getRoot returns
 * the same root view that bind received.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class ItemSearchSuggestionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tv;

    private ItemSearchSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @NonNull
    public static ItemSearchSuggestionBinding bind(@NonNull View rootView) {
        // The ID is kept in a local so the failure message below can name the view that was not
        // found.
        int i = R.id.tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            // The root is cast only after the TextView was found, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view error.
            return new ItemSearchSuggestionBinding((ConstraintLayout) rootView, textView);
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout params from parent;
        // attaching is done separately below, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_search_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
