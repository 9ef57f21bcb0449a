/*
 * Binds the fragment_brand_me layout, whose root is a RelativeLayout, to six typed child views.
 * inflate loads the layout without attaching it, adds it to the parent only when asked, then calls
 * bind. bind finds each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so it never returns a partial binding. The views under scroll_view,
 * srl_recommendation and tool_bar must be a ScrollViewWithScrollListener, a SmartRefreshLayout and
 * a RenvoviaToolbar, otherwise the assignment fails with a ClassCastException.
 */
package com.renvovia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.me.R;
import com.renvovia.me.widget.ScrollViewWithScrollListener;

public final class FragmentBrandMeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ScrollViewWithScrollListener scrollView;

    @NonNull
    public final SmartRefreshLayout srlRecommendation;

    @NonNull
    public final StateLayout stateLayout;

    /**
     * Typed as a plain View, so any widget works under status_bar.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final RenvoviaToolbar toolBar;

    private FragmentBrandMeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent, @NonNull ScrollViewWithScrollListener scrollView, @NonNull SmartRefreshLayout srlRecommendation, @NonNull StateLayout stateLayout, @NonNull View statusBar, @NonNull RenvoviaToolbar toolBar) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.scrollView = scrollView;
        this.srlRecommendation = srlRecommendation;
        this.stateLayout = stateLayout;
        this.statusBar = statusBar;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBrandMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrandMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for parent without
        // adding the view, so the explicit addView below does not attach it twice.
        View root = inflater.inflate(R.layout.fragment_brand_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrandMeBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        // Lookups go in field order, so when both ll_content and scroll_view are missing, only
        // ll_content is reported.
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollViewWithScrollListener scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.srl_recommendation;
            SmartRefreshLayout srlRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (srlRecommendation == null) {
                break missingId;
            }

            id = R.id.state_layout;
            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            RenvoviaToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentBrandMeBinding((RelativeLayout) rootView, llContent, scrollView,
                    srlRecommendation, stateLayout, statusBar, toolBar);
        }
        // Only a break reaches this point. getResourceName gives the full resource name of the id
        // that was being looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
