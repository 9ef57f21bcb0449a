package com.renvovia.android.infrastructure.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.R;
import com.renvovia.android.infrastructure.component.ui.loading.UucLoadingView;

/**
 * Describes a dialog layout with a loading icon and a tip message.
 * This class provides a view binding for an XML layout file.
 */
public final class UiComponentDialogLoadingBinding implements ViewBinding {

    /**
     * The root view of the layout. This is a {@link LinearLayout} which contains
     * the loading icon and tip message.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The loading icon view, which is a {@link UucLoadingView}.
     */
    @NonNull
    public final UucLoadingView brandIvIcon;

    /**
     * The tip text view.
     */
    @NonNull
    public final TextView commonTvTip;

    /**
     * Private constructor to initialize the binding with its views.
     *
     * @param rootView the root view to be bound
     * @param brandIvIcon the loading icon view
     * @param commonTvTip the tip text view
     */
    private UiComponentDialogLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull UucLoadingView brandIvIcon, @NonNull TextView commonTvTip) {
        this.rootView = rootView;
        this.brandIvIcon = brandIvIcon;
        this.commonTvTip = commonTvTip;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root {@link LinearLayout}.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binds a new instance of {@link UiComponentDialogLoadingBinding} to the given view.
     *
     * @param rootView The root view of the layout to bind.
     * @return A new instance of {@link UiComponentDialogLoadingBinding}.
     */
    @NonNull
    public static UiComponentDialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in order, icon then tip; the first one missing stops the lookup and
        // is the one reported.
        missingId: {
            id = R.id.brand_iv_icon;
            // The cast fails with ClassCastException if a view with this id has another type.
            UucLoadingView brandIvIcon = (UucLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (brandIvIcon == null) {
                break missingId;
            }

            // id is overwritten only after the icon is found, so a failure message always names
            // the view that failed.
            id = R.id.common_tv_tip;
            TextView commonTvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commonTvTip == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast to succeed.
            return new UiComponentDialogLoadingBinding((LinearLayout) rootView, brandIvIcon, commonTvTip);
        }
        // Missing views are reported as NullPointerException, not a checked exception, so callers
        // need no try block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout and returns a new instance of {@link UiComponentDialogLoadingBinding}.
     *
     * @param inflater The {@link LayoutInflater} to use for inflating the layout.
     * @return A new instance of {@link UiComponentDialogLoadingBinding}.
     */
    @NonNull
    public static UiComponentDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach; the result is not yet in any view tree.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns a new instance of {@link UiComponentDialogLoadingBinding}.
     *
     * @param inflater The {@link LayoutInflater} to use for inflating the layout.
     * @param parent The parent view to which the layout will be attached.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of {@link UiComponentDialogLoadingBinding}.
     */
    @NonNull
    public static UiComponentDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent, even unattached, lets the root's XML layout params be resolved against
        // it.
        View root = inflater.inflate(R.layout.ui_component_dialog_loading, parent, false);
        // Callers must give a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
