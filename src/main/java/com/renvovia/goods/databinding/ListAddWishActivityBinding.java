/*
 * Holds typed references to the views of a screen rooted in a RelativeLayout: a nested loading
 * layout, an image used for an animation, a recycler list inside a refresh layout, a toolbar, a
 * status bar view and three ViewStubs. inflate builds the layout and passes it to bind. bind
 * checks each required ID in a fixed order and stops at the first one not found. The loading
 * layout is bound through its own binding class before the other lookups. All fields are final, so
 * after construction the object only hands out the references it found.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.android.infrastructure.component.ui.recyclerview.ParentNestedRecyclerView;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.business.databinding.BusinessLoadLoadingLayoutBinding;
import com.renvovia.goods.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListAddWishActivityBinding implements ViewBinding {

    /**
     * A binding for the included loading layout rather than a plain View, built from the view
     * found under include_loading.
     */
    @NonNull
    public final BusinessLoadLoadingLayoutBinding includeLoading;

    @NonNull
    public final CircleImageView ivAddCartAnim;

    @NonNull
    public final ParentNestedRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RenvoviaToolbar rlToolbarList;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView: bind passes one RelativeLayout for both, so root is the public
     * route to it and rootView is read through getRoot.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final View statusBar;

    /**
     * The stubs are looked up while still in the hierarchy. Android removes a ViewStub from its
     * parent once it is inflated, so bind must run before any stub is inflated, and these fields
     * keep pointing at the stubs, not at their inflated content.
     */
    @NonNull
    public final ViewStub viewStubEmpty;

    @NonNull
    public final ViewStub viewStubErrorData;

    @NonNull
    public final ViewStub viewStubErrorNet;

    private ListAddWishActivityBinding(@NonNull RelativeLayout rootView, @NonNull BusinessLoadLoadingLayoutBinding includeLoading, @NonNull CircleImageView ivAddCartAnim, @NonNull ParentNestedRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RenvoviaToolbar rlToolbarList, @NonNull RelativeLayout root, @NonNull View statusBar, @NonNull ViewStub viewStubEmpty, @NonNull ViewStub viewStubErrorData, @NonNull ViewStub viewStubErrorNet) {
        this.rootView = rootView;
        this.includeLoading = includeLoading;
        this.ivAddCartAnim = ivAddCartAnim;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlToolbarList = rlToolbarList;
        this.root = root;
        this.statusBar = statusBar;
        this.viewStubEmpty = viewStubEmpty;
        this.viewStubErrorData = viewStubErrorData;
        this.viewStubErrorNet = viewStubErrorNet;
    }

    @NonNull
    public static ListAddWishActivityBinding bind(@NonNull View rootView) {
        // i always holds the last ID tried, so on failure the message names the first missing
        // view. For example, if recycler_view is absent, include_loading and iv_add_cart_anim were
        // found, i equals R.id.recycler_view, and no later lookup runs.
        int i = R.id.include_loading;
        View loadingView = ViewBindings.findChildViewById(rootView, i);
        if (loadingView != null) {
            // Any checks of the nested binding run here, before the remaining views of this layout
            // are searched.
            BusinessLoadLoadingLayoutBinding loadingBinding = BusinessLoadLoadingLayoutBinding.bind(loadingView);
            i = R.id.iv_add_cart_anim;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(rootView, i);
            if (circleImageView != null) {
                i = R.id.recycler_view;
                ParentNestedRecyclerView parentNestedRecyclerView = (ParentNestedRecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (parentNestedRecyclerView != null) {
                    i = R.id.refresh_layout;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, i);
                    if (smartRefreshLayout != null) {
                        i = R.id.rl_toolbar_list;
                        RenvoviaToolbar toolbar = (RenvoviaToolbar) ViewBindings.findChildViewById(rootView, i);
                        if (toolbar != null) {
                            // The cast runs only after the first five lookups succeed, so a root
                            // of the wrong type throws ClassCastException here instead of the
                            // missing-view error.
                            RelativeLayout relativeLayout = (RelativeLayout) rootView;
                            i = R.id.status_bar;
                            View statusBarView = ViewBindings.findChildViewById(rootView, i);
                            if (statusBarView != null) {
                                i = R.id.view_stub_empty;
                                ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(rootView, i);
                                if (viewStub != null) {
                                    i = R.id.view_stub_error_data;
                                    ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(rootView, i);
                                    if (viewStub2 != null) {
                                        i = R.id.view_stub_error_net;
                                        ViewStub viewStub3 = (ViewStub) ViewBindings.findChildViewById(rootView, i);
                                        if (viewStub3 != null) {
                                            // relativeLayout is passed twice, as rootView and as
                                            // root, matching the constructor's parameter order.
                                            return new ListAddWishActivityBinding(relativeLayout, loadingBinding, circleImageView, parentNestedRecyclerView, smartRefreshLayout, toolbar, relativeLayout, statusBarView, viewStub, viewStub2, viewStub3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // reads as a layout ID rather than a number.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ListAddWishActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListAddWishActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, inflating against parent without attaching supplies layout
        // params, and the separate addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_add_wish_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the same RelativeLayout that is exposed through the public root field.
        return this.rootView;
    }
}
