/*
 * Binds the details screen layout: inflate builds the tree from R.layout.details_main_activity,
 * and bind resolves 29 children by id, keeping them with the RelativeLayout root in final fields.
 * These run from toolbar icons and counters to the bottom buttons, the list, the refresh
 * container, the tab strip and an error-page ViewStub. Lookups run in field order and stop at the
 * first absent id, which bind reports by resource name in a NullPointerException. The holder only
 * stores references; it sets no listeners and changes no view state.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.details.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DetailsMainActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnAddToBag;

    @NonNull
    public final TextView btnBuyNow;

    @NonNull
    public final TextView btnSingle;

    @NonNull
    public final FrameLayout flToolbarIm;

    @NonNull
    public final FrameLayout flToolbarRightCart;

    @NonNull
    public final FrameLayout flToolbarWish;

    /**
     * Typed as the library's CircleImageView, so the layout must declare that class under
     * iv_add_cart_anim or bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView ivAddCartAnim;

    @NonNull
    public final ImageView ivCouponRightIcon;

    @NonNull
    public final ImageView ivGoHome;

    @NonNull
    public final ImageView ivIm;

    @NonNull
    public final ImageView ivToolbarIm;

    @NonNull
    public final ImageView ivToolbarLeft;

    @NonNull
    public final ImageView ivToolbarRightCart;

    /**
     * Bound as a TextView; the view under iv_toolbar_right_cart_num must be a TextView or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final TextView ivToolbarRightCartNum;

    @NonNull
    public final ImageView ivToolbarSearch;

    @NonNull
    public final ImageView ivToolbarWish;

    @NonNull
    public final ImageView ivWish;

    /**
     * LinearLayout fields are typed exactly as their lookups, so changing a container's tag in the
     * XML to another ViewGroup requires changing both the field and the local type in bind.
     */
    @NonNull
    public final LinearLayout llActiveBar;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlToolbar;

    /**
     * Typed as plain View, so any view class under status_bar is accepted.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvBottomNotificationTips;

    @NonNull
    public final TextView tvToolbarImNum;

    @NonNull
    public final TextView tvToolbarWishNum;

    /**
     * Inflating the stub replaces it in the hierarchy, so this field then points at a detached
     * stub, and a second inflate through it throws IllegalStateException.
     */
    @NonNull
    public final ViewStub viewStubErrorNet;

    private DetailsMainActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnAddToBag, @NonNull TextView btnBuyNow, @NonNull TextView btnSingle,
            @NonNull FrameLayout flToolbarIm, @NonNull FrameLayout flToolbarRightCart,
            @NonNull FrameLayout flToolbarWish, @NonNull CircleImageView ivAddCartAnim,
            @NonNull ImageView ivCouponRightIcon, @NonNull ImageView ivGoHome,
            @NonNull ImageView ivIm, @NonNull ImageView ivToolbarIm,
            @NonNull ImageView ivToolbarLeft, @NonNull ImageView ivToolbarRightCart,
            @NonNull TextView ivToolbarRightCartNum, @NonNull ImageView ivToolbarSearch,
            @NonNull ImageView ivToolbarWish, @NonNull ImageView ivWish,
            @NonNull LinearLayout llActiveBar, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llToolbar, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlToolbar,
            @NonNull View statusBar, @NonNull TabLayout tabLayout,
            @NonNull TextView tvBottomNotificationTips, @NonNull TextView tvToolbarImNum,
            @NonNull TextView tvToolbarWishNum, @NonNull ViewStub viewStubErrorNet) {
        // The constructor stores references only; bind is its sole caller and has already checked
        // every argument for null.
        this.rootView = rootView;
        this.btnAddToBag = btnAddToBag;
        this.btnBuyNow = btnBuyNow;
        this.btnSingle = btnSingle;
        this.flToolbarIm = flToolbarIm;
        this.flToolbarRightCart = flToolbarRightCart;
        this.flToolbarWish = flToolbarWish;
        this.ivAddCartAnim = ivAddCartAnim;
        this.ivCouponRightIcon = ivCouponRightIcon;
        this.ivGoHome = ivGoHome;
        this.ivIm = ivIm;
        this.ivToolbarIm = ivToolbarIm;
        this.ivToolbarLeft = ivToolbarLeft;
        this.ivToolbarRightCart = ivToolbarRightCart;
        this.ivToolbarRightCartNum = ivToolbarRightCartNum;
        this.ivToolbarSearch = ivToolbarSearch;
        this.ivToolbarWish = ivToolbarWish;
        this.ivWish = ivWish;
        this.llActiveBar = llActiveBar;
        this.llBottom = llBottom;
        this.llToolbar = llToolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlToolbar = rlToolbar;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.tvBottomNotificationTips = tvBottomNotificationTips;
        this.tvToolbarImNum = tvToolbarImNum;
        this.tvToolbarWishNum = tvToolbarWishNum;
        this.viewStubErrorNet = viewStubErrorNet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root given to bind, cast once there to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static DetailsMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout_* attributes are dropped, so the root has no
        // layout params until a container assigns them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailsMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false, so parent only supplies layout
        // params and the addView below does the attaching. Passing true with a null parent
        // therefore throws NullPointerException.
        View root = inflater.inflate(R.layout.details_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsMainActivityBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its id, so on any break id names the view that was missing.
        // With 29 lookups in field order, an absence near the end is reported only after all
        // earlier views were found.
        missingId: {
            id = R.id.btn_add_to_bag;
            // ViewBindings.findChildViewById searches the root's children, and its generic result
            // is cast to the local type. A wrong view type therefore fails here with
            // ClassCastException rather than with a missing-view error.
            TextView btnAddToBag = ViewBindings.findChildViewById(rootView, id);
            if (btnAddToBag == null) {
                break missingId;
            }

            id = R.id.btn_buy_now;
            TextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyNow == null) {
                break missingId;
            }

            id = R.id.btn_single;
            TextView btnSingle = ViewBindings.findChildViewById(rootView, id);
            if (btnSingle == null) {
                break missingId;
            }

            id = R.id.fl_toolbar_im;
            FrameLayout flToolbarIm = ViewBindings.findChildViewById(rootView, id);
            if (flToolbarIm == null) {
                break missingId;
            }

            id = R.id.fl_toolbar_right_cart;
            FrameLayout flToolbarRightCart = ViewBindings.findChildViewById(rootView, id);
            if (flToolbarRightCart == null) {
                break missingId;
            }

            id = R.id.fl_toolbar_wish;
            FrameLayout flToolbarWish = ViewBindings.findChildViewById(rootView, id);
            if (flToolbarWish == null) {
                break missingId;
            }

            id = R.id.iv_add_cart_anim;
            CircleImageView ivAddCartAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivAddCartAnim == null) {
                break missingId;
            }

            id = R.id.iv_coupon_right_icon;
            ImageView ivCouponRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponRightIcon == null) {
                break missingId;
            }

            id = R.id.iv_go_home;
            ImageView ivGoHome = ViewBindings.findChildViewById(rootView, id);
            if (ivGoHome == null) {
                break missingId;
            }

            id = R.id.iv_im;
            ImageView ivIm = ViewBindings.findChildViewById(rootView, id);
            if (ivIm == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_im;
            ImageView ivToolbarIm = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarIm == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_left;
            ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarLeft == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_right_cart;
            ImageView ivToolbarRightCart = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarRightCart == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_right_cart_num;
            TextView ivToolbarRightCartNum = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarRightCartNum == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_search;
            ImageView ivToolbarSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarSearch == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_wish;
            ImageView ivToolbarWish = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarWish == null) {
                break missingId;
            }

            id = R.id.iv_wish;
            ImageView ivWish = ViewBindings.findChildViewById(rootView, id);
            if (ivWish == null) {
                break missingId;
            }

            // Containers are looked up like leaf views; finding ll_active_bar does not imply its
            // own children exist, since each child is checked by its own lookup.
            id = R.id.ll_active_bar;
            LinearLayout llActiveBar = ViewBindings.findChildViewById(rootView, id);
            if (llActiveBar == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_toolbar;
            LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // R.id.recyclerView is one module-wide integer that other layouts also use, but the
            // search is limited to this root's tree, so the view found is the one in this layout.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // Typed to SmartRefreshLayout. The refresh container and the list are looked up
            // independently, so neither lookup depends on how they are nested in the XML.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // Resolved as a Material TabLayout; only the id and type are checked here, and no tabs
            // are created.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_bottom_notification_tips;
            TextView tvBottomNotificationTips = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomNotificationTips == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_im_num;
            TextView tvToolbarImNum = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarImNum == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_wish_num;
            TextView tvToolbarWishNum = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarWishNum == null) {
                break missingId;
            }

            id = R.id.view_stub_error_net;
            // Checked last, so if the stub has been inflated and nothing else carries its id, bind
            // fails only after all 28 earlier views were found.
            ViewStub viewStubErrorNet = ViewBindings.findChildViewById(rootView, id);
            if (viewStubErrorNet == null) {
                break missingId;
            }

            // The root cast requires details_main_activity to have a RelativeLayout root element;
            // bind on any other view throws ClassCastException before the constructor runs.
            return new DetailsMainActivityBinding((RelativeLayout) rootView, btnAddToBag, btnBuyNow,
                    btnSingle, flToolbarIm, flToolbarRightCart, flToolbarWish, ivAddCartAnim,
                    ivCouponRightIcon, ivGoHome, ivIm, ivToolbarIm, ivToolbarLeft, ivToolbarRightCart,
                    ivToolbarRightCartNum, ivToolbarSearch, ivToolbarWish, ivWish, llActiveBar,
                    llBottom, llToolbar, recyclerView, refreshLayout, rlToolbar, statusBar, tabLayout,
                    tvBottomNotificationTips, tvToolbarImNum, tvToolbarWishNum, viewStubErrorNet);
        }
        // Example: with only tv_toolbar_wish_num absent, id is R.id.tv_toolbar_wish_num, and the
        // message becomes the prefix followed by a package:id/tv_toolbar_wish_num name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
