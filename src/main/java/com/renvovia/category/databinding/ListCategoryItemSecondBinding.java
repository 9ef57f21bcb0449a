/*
 * Binds the list_category_item_second layout, a FrameLayout with a single TextView, to a typed
 * field. Both inflate methods route the new view through bind, which fails when second_item is
 * absent.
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

public final class ListCategoryItemSecondBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView secondItem;

    private ListCategoryItemSecondBinding(@NonNull FrameLayout rootView,
            @NonNull TextView secondItem) {
        this.rootView = rootView;
        this.secondItem = secondItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCategoryItemSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCategoryItemSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the item's FrameLayout. Attachment, when
        // requested, goes through parent.addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.list_category_item_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCategoryItemSecondBinding bind(@NonNull View rootView) {
        int id;
        // With only one child to check, leaving this block can only mean second_item was not
        // found, so id always holds that value when the message is built.
        missingId: {
            id = R.id.second_item;
            TextView secondItem = ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) {
                break missingId;
            }

            // A root other than a FrameLayout makes this cast throw ClassCastException.
            return new ListCategoryItemSecondBinding((FrameLayout) rootView, secondItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
