/*
 * Binds the order result screen: a FrameLayout root that is also exposed as flRoot, and one child
 * FrameLayout, fragment_container, which can hold fragments. inflate builds activity_order_result
 * and hands it to bind. bind checks the one required child and throws with its resource name if it
 * is missing.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class ActivityOrderResultBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Only bind calls this, passing the same root object as both rootView and flRoot.
     */
    private ActivityOrderResultBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
            @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; a given parent only supplies layout params, and attaching
        // happens below.
        View root = inflater.inflate(R.layout.activity_order_result, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // flRoot is the root itself, cast straight away, so it needs no lookup and fails with
            // ClassCastException if the root is not a FrameLayout.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.fragment_container;
            // The only lookup; its id uses an underscore, fragment_container, unlike the
            // camel-case field name.
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            return new ActivityOrderResultBinding((FrameLayout) rootView, flRoot, fragmentContainer);
        }
        // Reached only when fragment_container is missing; its full resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
