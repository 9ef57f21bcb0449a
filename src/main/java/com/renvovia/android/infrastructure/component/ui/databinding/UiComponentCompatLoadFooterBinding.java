package com.renvovia.android.infrastructure.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.R;
import com.renvovia.android.infrastructure.component.ui.loading.UucLoadingView;

/**
 * A view binding for the load footer layout with a loading indicator.
 * This class is used to inflate and interact with the footer's layout.
 */
public final class UiComponentCompatLoadFooterBinding implements ViewBinding {
    /**
     * The root view of this layout. This is the top-level view of the XML layout file.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The loading view of the footer.
     */
    @NonNull
    public final UucLoadingView loadingView;

    /**
     * Private constructor to initialize the binding with its root view and necessary components.
     *
     * @param rootView The root view of the layout.
     * @param loadingView The loading view component.
     */
    private UiComponentCompatLoadFooterBinding(@NonNull FrameLayout rootView,
            @NonNull UucLoadingView loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root {@link FrameLayout} of this binding.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Binds a given {@link View} to a {@link UiComponentCompatLoadFooterBinding} instance.
     * This method is typically used when the layout is already inflated.
     *
     * @param rootView The root view to bind.
     * @return A new {@link UiComponentCompatLoadFooterBinding} instance.
     */
    @NonNull
    public static UiComponentCompatLoadFooterBinding bind(@NonNull View rootView) {
        int id;
        // Every missing child breaks to one throw; id holds the last id looked up, so the message
        // names the view that was not found.
        missingId: {
            id = R.id.loading_view;
            UucLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type throws ClassCastException.
            return new UiComponentCompatLoadFooterBinding((FrameLayout) rootView, loadingView);
        }
        // getResourceName yields "package:type/entry", so the message ends in "id/loading_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout for the footer and returns the binding.
     * This is a convenience method that does not attach the view to a parent.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @return A new {@link UiComponentCompatLoadFooterBinding} instance.
     */
    @NonNull
    public static UiComponentCompatLoadFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the footer and returns the binding.
     * This method allows for a parent to be specified and to optionally attach the view.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent The parent view to which the layout will be attached.
     * @param attachToParent Whether to attach the inflated view to the parent as a child.
     * @return A new {@link UiComponentCompatLoadFooterBinding} instance.
     */
    @NonNull
    public static UiComponentCompatLoadFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so root is the layout's own root, which bind needs;
        // attaching here would return the parent instead.
        View root = inflater.inflate(R.layout.ui_component_compat_load_footer, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
