/*
 * Binds the activity_country_or_region layout: a confirm button, a list container, a bottom frame,
 * a toolbar, a RecyclerView and a status bar view. inflate produces the root and passes it to
 * bind. bind finds all six children and keeps them with the RelativeLayout root, or throws a
 * NullPointerException naming the first missing one. getRoot returns that root.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.user.R;

public final class ActivityCountryOrRegionBinding implements ViewBinding {
    @NonNull
    public final RenvoviaPrimaryButton btnConfirm;

    @NonNull
    public final LinearLayout clCountryList;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RenvoviaToolbar rlToolbar;

    @NonNull
    public final RecyclerView rvCountryList;

    /**
     * Typed as plain View, so any widget carrying this id is accepted by bind.
     */
    @NonNull
    public final View statusBar;

    private ActivityCountryOrRegionBinding(@NonNull RelativeLayout rootView, @NonNull RenvoviaPrimaryButton btnConfirm, @NonNull LinearLayout clCountryList, @NonNull FrameLayout flBottom, @NonNull RenvoviaToolbar rlToolbar, @NonNull RecyclerView rvCountryList, @NonNull View statusBar) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clCountryList = clCountryList;
        this.flBottom = flBottom;
        this.rlToolbar = rlToolbar;
        this.rvCountryList = rvCountryList;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCountryOrRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountryOrRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root. The manual
        // addView when attachToParent is true throws NullPointerException for a null parent.
        View root = inflater.inflate(R.layout.activity_country_or_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountryOrRegionBinding bind(@NonNull View rootView) {
        // Each child is looked up only after the previous one was found, and id tracks the last
        // lookup tried so the error points at the missing view. If btn_confirm, cl_country_list
        // and fl_bottom are found but rl_toolbar is not, id becomes R.id.rl_toolbar. The later
        // lookups are then skipped.
        int id = R.id.btn_confirm;
        RenvoviaPrimaryButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm != null) {
            int id2 = R.id.cl_country_list;
            LinearLayout clCountryList = ViewBindings.findChildViewById(rootView, id2);
            if (clCountryList != null) {
                int id3 = R.id.fl_bottom;
                FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id3);
                if (flBottom != null) {
                    int id4 = R.id.rl_toolbar;
                    RenvoviaToolbar rlToolbar = ViewBindings.findChildViewById(rootView, id4);
                    if (rlToolbar != null) {
                        int id5 = R.id.rv_country_list;
                        RecyclerView rvCountryList = ViewBindings.findChildViewById(rootView, id5);
                        if (rvCountryList != null) {
                            int id6 = R.id.status_bar;
                            View statusBar = ViewBindings.findChildViewById(rootView, id6);
                            if (statusBar != null) {
                                // Throws ClassCastException if the root is not a RelativeLayout.
                                return new ActivityCountryOrRegionBinding((RelativeLayout) rootView, btnConfirm, clCountryList, flBottom, rlToolbar, rvCountryList, statusBar);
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
        // getResourceName turns the recorded id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id is unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
