/*
 * Binds the activity_associated_account_display layout: a fragment container, back and logo
 * images, a title text, a status bar view and a divider. inflate produces the root and passes it
 * to bind, which looks up all six children and stores them with the root. If any child is absent,
 * bind throws a NullPointerException that names the first missing one. getRoot returns the
 * RelativeLayout root.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class ActivityAssociatedAccountDisplayBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView ivTitle;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so any widget with this id satisfies bind.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final View viewDivider;

    private ActivityAssociatedAccountDisplayBinding(@NonNull RelativeLayout rootView, @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivBack, @NonNull ImageView ivLogo, @NonNull TextView ivTitle, @NonNull View statusBar, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.ivTitle = ivTitle;
        this.statusBar = statusBar;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAssociatedAccountDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAssociatedAccountDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the layout root rather than the
        // parent. The view is then added by hand when asked, which throws NullPointerException if
        // parent is null.
        View root = inflater.inflate(R.layout.activity_associated_account_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAssociatedAccountDisplayBinding bind(@NonNull View rootView) {
        // Checks proceed in field order and stop at the first null. id always holds the id of the
        // last lookup tried, so the error names the missing child. If everything up to the status
        // bar is present but the divider is missing, id becomes R.id.view_divider.
        int id = R.id.fragment_container;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            int id2 = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id2);
            if (ivBack != null) {
                int id3 = R.id.iv_logo;
                ImageView ivLogo = ViewBindings.findChildViewById(rootView, id3);
                if (ivLogo != null) {
                    int id4 = R.id.iv_title;
                    TextView ivTitle = ViewBindings.findChildViewById(rootView, id4);
                    if (ivTitle != null) {
                        int id5 = R.id.status_bar;
                        View statusBar = ViewBindings.findChildViewById(rootView, id5);
                        if (statusBar != null) {
                            int id6 = R.id.view_divider;
                            View viewDivider = ViewBindings.findChildViewById(rootView, id6);
                            if (viewDivider != null) {
                                // Throws ClassCastException if the root is not a RelativeLayout.
                                return new ActivityAssociatedAccountDisplayBinding((RelativeLayout) rootView, fragmentContainer, ivBack, ivLogo, ivTitle, statusBar, viewDivider);
                            }
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
