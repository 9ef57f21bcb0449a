/*
 * Holds typed references to the views of the order cancel application screen: a LinearLayout root
 * with a submit button, a scroll view, a status bar view, a toolbar include and five item
 * sections. A caller gets an instance from inflate, which builds the layout and hands it to bind,
 * or from bind directly on a view tree that is already inflated. bind looks up each required child
 * id in a fixed order and wraps each included section in its own binding. It builds the object
 * only once every lookup has succeeded, and otherwise throws with the resource name of the first
 * id it could not find.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.order.R;

/**
 * Implements ViewBinding so a screen can use it through getRoot. The constructor is private, so
 * bind, reached directly or through inflate, is the only way to get an instance.
 */
public final class ActivityOrderCancelApplicationBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    /**
     * The five item fields are nested bindings rather than raw views, so callers reach a section's
     * inner views through that section binding's own fields.
     */
    @NonNull
    public final ItemOrderCancelApplicationAmountBinding itemOrderCancelApplicationAmount;

    @NonNull
    public final ItemOrderCancelApplicationIssueDescriptionBinding itemOrderCancelApplicationIssueDescription;

    @NonNull
    public final ItemOrderCancelApplicationReasonBinding itemOrderCancelApplicationReason;

    @NonNull
    public final ItemOrderCancelApplicationRefundModeBinding itemOrderCancelApplicationRefundMode;

    @NonNull
    public final ItemOrderCancelApplicationSkuBinding itemOrderCancelApplicationSku;

    /**
     * The toolbar include comes from the business module's binding type; its view id in this
     * layout is rlToolbar.
     */
    @NonNull
    public final IncludeToolbarBinding rlToolbar;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Typed as a plain View, so bind checks only that a view with this id exists, whatever its
     * widget type.
     */
    @NonNull
    public final View statusBar;

    private ActivityOrderCancelApplicationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull ItemOrderCancelApplicationAmountBinding itemOrderCancelApplicationAmount,
            @NonNull ItemOrderCancelApplicationIssueDescriptionBinding itemOrderCancelApplicationIssueDescription,
            @NonNull ItemOrderCancelApplicationReasonBinding itemOrderCancelApplicationReason,
            @NonNull ItemOrderCancelApplicationRefundModeBinding itemOrderCancelApplicationRefundMode,
            @NonNull ItemOrderCancelApplicationSkuBinding itemOrderCancelApplicationSku,
            @NonNull IncludeToolbarBinding rlToolbar, @NonNull ScrollView scrollView, @NonNull View statusBar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.itemOrderCancelApplicationAmount = itemOrderCancelApplicationAmount;
        this.itemOrderCancelApplicationIssueDescription = itemOrderCancelApplicationIssueDescription;
        this.itemOrderCancelApplicationReason = itemOrderCancelApplicationReason;
        this.itemOrderCancelApplicationRefundMode = itemOrderCancelApplicationRefundMode;
        this.itemOrderCancelApplicationSku = itemOrderCancelApplicationSku;
        this.rlToolbar = rlToolbar;
        this.scrollView = scrollView;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind, so a caller such as an activity
        // can pass it to setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityOrderCancelApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderCancelApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When a parent is given, it is used only to create
        // matching layout params, and the attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_order_cancel_application, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException,
            // so a caller that wants the view attached must pass a parent.
            parent.addView(root);
        }
        // bind runs after any attach, so if a required child is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Expects the root of the activity_order_cancel_application layout. rootView is cast to
     * LinearLayout only at the end, so any other root type fails with ClassCastException after all
     * the lookups have succeeded.
     */
    @NonNull
    public static ActivityOrderCancelApplicationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each step stores the id before looking it up, so after a break the variable names
            // the missing view. If both btnSubmit and scrollView were absent, only btnSubmit would
            // be reported, because it is checked first.
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.itemOrderCancelApplicationAmount;
            View itemOrderCancelApplicationAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderCancelApplicationAmount == null) {
                break missingId;
            }
            // An included layout is found as a plain View and then handed to its own binding's
            // bind, which maps the views inside the include.
            ItemOrderCancelApplicationAmountBinding binditemOrderCancelApplicationAmount = ItemOrderCancelApplicationAmountBinding.bind(itemOrderCancelApplicationAmount);

            id = R.id.itemOrderCancelApplicationIssueDescription;
            View itemOrderCancelApplicationIssueDescription = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderCancelApplicationIssueDescription == null) {
                break missingId;
            }
            ItemOrderCancelApplicationIssueDescriptionBinding binditemOrderCancelApplicationIssueDescription = ItemOrderCancelApplicationIssueDescriptionBinding.bind(itemOrderCancelApplicationIssueDescription);

            id = R.id.itemOrderCancelApplicationReason;
            View itemOrderCancelApplicationReason = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderCancelApplicationReason == null) {
                break missingId;
            }
            ItemOrderCancelApplicationReasonBinding binditemOrderCancelApplicationReason = ItemOrderCancelApplicationReasonBinding.bind(itemOrderCancelApplicationReason);

            id = R.id.itemOrderCancelApplicationRefundMode;
            View itemOrderCancelApplicationRefundMode = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderCancelApplicationRefundMode == null) {
                break missingId;
            }
            ItemOrderCancelApplicationRefundModeBinding binditemOrderCancelApplicationRefundMode = ItemOrderCancelApplicationRefundModeBinding.bind(itemOrderCancelApplicationRefundMode);

            id = R.id.itemOrderCancelApplicationSku;
            View itemOrderCancelApplicationSku = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderCancelApplicationSku == null) {
                break missingId;
            }
            ItemOrderCancelApplicationSkuBinding binditemOrderCancelApplicationSku = ItemOrderCancelApplicationSkuBinding.bind(itemOrderCancelApplicationSku);

            id = R.id.rlToolbar;
            View rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding bindrlToolbar = IncludeToolbarBinding.bind(rlToolbar);

            id = R.id.scrollView;
            // findChildViewById returns the declared type through a generic cast, so a view with
            // this id that is not a ScrollView fails with ClassCastException at this assignment.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // Reached only when all nine lookups have succeeded; the return skips the throw below.
            return new ActivityOrderCancelApplicationBinding((LinearLayout) rootView, btnSubmit,
                    binditemOrderCancelApplicationAmount, binditemOrderCancelApplicationIssueDescription,
                    binditemOrderCancelApplicationReason, binditemOrderCancelApplicationRefundMode,
                    binditemOrderCancelApplicationSku, bindrlToolbar, scrollView, statusBar);
        }
        // getResourceName turns the numeric id into its full resource name for the message. For
        // example, if only the status bar is missing, the name ends in id/statusBar.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a layout that lacks any required id fails right
        // away at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
