/*
 * Holds typed references to the views of the order cancel detail screen. That screen has a
 * LinearLayout root with a submit button, five divider views, three EditTextSuper bank fields, two
 * bank LinearLayouts, a bank name TextView, a scroll view, a status bar, and includes for a
 * loading layout, a toolbar and six item sections. inflate builds the activity_order_cancel_detail
 * layout and hands the root to bind, which can also be called on a tree that is already inflated.
 * bind looks up twenty-two child ids in a fixed order, wrapping each include in its own binding as
 * it goes. It builds the object only once every lookup has succeeded, and otherwise throws with
 * the resource name of the first missing id.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.BusinessLoadLoadingLayoutBinding;
import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.order.R;

/**
 * The constructor is private, so bind, reached directly or through inflate, is the only way to get
 * an instance, and every field is final once set.
 */
public final class ActivityOrderCancelDetailBinding implements ViewBinding {

    /**
     * Returned by getRoot as a LinearLayout; it is the same view that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    /**
     * The five divider fields are typed as plain View, so bind only checks that a view with each
     * id exists and applies no widget cast.
     */
    @NonNull
    public final View dividerAddress;

    @NonNull
    public final View dividerApplicationDetails;

    @NonNull
    public final View dividerBankInfo;

    @NonNull
    public final View dividerRefundDetails;

    @NonNull
    public final View dividerShippingInfo;

    /**
     * The three bank entry fields use the business module's EditTextSuper type; a view with one of
     * these ids that is not an EditTextSuper fails with ClassCastException during bind.
     */
    @NonNull
    public final EditTextSuper etBankCode;

    @NonNull
    public final EditTextSuper etBankHolderName;

    @NonNull
    public final EditTextSuper etBankNumber;

    /**
     * Nested binding for the included loading layout. The include is found as a plain View and
     * then bound by BusinessLoadLoadingLayoutBinding.bind.
     */
    @NonNull
    public final BusinessLoadLoadingLayoutBinding includeLoading;

    @NonNull
    public final ItemOrderCancelDetailAddressBinding itemOrderCancelDetailAddress;

    /**
     * The field and its view id are named itemOrderCancelDetailOther, but it is bound with
     * ItemOrderCancelDetailApplicationBinding, so its inner views follow that binding's fields.
     */
    @NonNull
    public final ItemOrderCancelDetailApplicationBinding itemOrderCancelDetailOther;

    @NonNull
    public final ItemOrderCancelDetailRefundBinding itemOrderCancelDetailRefund;

    @NonNull
    public final ItemOrderCancelDetailShippingBinding itemOrderCancelDetailShipping;

    @NonNull
    public final ItemOrderCancelDetailSkuBinding itemOrderCancelDetailSku;

    @NonNull
    public final ItemOrderCancelDetailStatusBinding itemOrderCancelDetailStatus;

    /**
     * llBankInfo and llBankName are direct LinearLayout references, so callers can act on these
     * containers as whole groups rather than on their children one by one.
     */
    @NonNull
    public final LinearLayout llBankInfo;

    @NonNull
    public final LinearLayout llBankName;

    /**
     * Toolbar include bound with the business module's toolbar binding type; its id here is
     * rlToolbar.
     */
    @NonNull
    public final IncludeToolbarBinding rlToolbar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View statusBar;

    /**
     * Plain TextView, unlike the three bank entry fields, which are EditTextSuper.
     */
    @NonNull
    public final TextView tvBankName;

    private ActivityOrderCancelDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull View dividerAddress, @NonNull View dividerApplicationDetails, @NonNull View dividerBankInfo,
            @NonNull View dividerRefundDetails, @NonNull View dividerShippingInfo, @NonNull EditTextSuper etBankCode,
            @NonNull EditTextSuper etBankHolderName, @NonNull EditTextSuper etBankNumber,
            @NonNull BusinessLoadLoadingLayoutBinding includeLoading,
            @NonNull ItemOrderCancelDetailAddressBinding itemOrderCancelDetailAddress,
            @NonNull ItemOrderCancelDetailApplicationBinding itemOrderCancelDetailOther,
            @NonNull ItemOrderCancelDetailRefundBinding itemOrderCancelDetailRefund,
            @NonNull ItemOrderCancelDetailShippingBinding itemOrderCancelDetailShipping,
            @NonNull ItemOrderCancelDetailSkuBinding itemOrderCancelDetailSku,
            @NonNull ItemOrderCancelDetailStatusBinding itemOrderCancelDetailStatus, @NonNull LinearLayout llBankInfo,
            @NonNull LinearLayout llBankName, @NonNull IncludeToolbarBinding rlToolbar,
            @NonNull ScrollView scrollView, @NonNull View statusBar, @NonNull TextView tvBankName) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.dividerAddress = dividerAddress;
        this.dividerApplicationDetails = dividerApplicationDetails;
        this.dividerBankInfo = dividerBankInfo;
        this.dividerRefundDetails = dividerRefundDetails;
        this.dividerShippingInfo = dividerShippingInfo;
        this.etBankCode = etBankCode;
        this.etBankHolderName = etBankHolderName;
        this.etBankNumber = etBankNumber;
        this.includeLoading = includeLoading;
        this.itemOrderCancelDetailAddress = itemOrderCancelDetailAddress;
        this.itemOrderCancelDetailOther = itemOrderCancelDetailOther;
        this.itemOrderCancelDetailRefund = itemOrderCancelDetailRefund;
        this.itemOrderCancelDetailShipping = itemOrderCancelDetailShipping;
        this.itemOrderCancelDetailSku = itemOrderCancelDetailSku;
        this.itemOrderCancelDetailStatus = itemOrderCancelDetailStatus;
        this.llBankInfo = llBankInfo;
        this.llBankName = llBankName;
        this.rlToolbar = rlToolbar;
        this.scrollView = scrollView;
        this.statusBar = statusBar;
        this.tvBankName = tvBankName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout cast from the view given to bind, for use as the content view
        // of the screen.
        return rootView;
    }

    @NonNull
    public static ActivityOrderCancelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderCancelDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A given parent only supplies layout params, and the
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_order_cancel_detail, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null; the parent
            // is not checked before this call.
            parent.addView(root);
        }
        // bind runs after any attach, so if a required child is missing the exception is thrown
        // with the root already in parent.
        return bind(root);
    }

    /**
     * Expects the root of the activity_order_cancel_detail layout. The cast of rootView to
     * LinearLayout happens only at the end, so a different root type fails with ClassCastException
     * after all the lookups.
     */
    @NonNull
    public static ActivityOrderCancelDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each step sets id before its lookup, so a break leaves id on the missing view. If
            // both dividerAddress and tvBankName were absent, only dividerAddress would be
            // reported, because lookups stop at the first miss.
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.dividerAddress;
            View dividerAddress = ViewBindings.findChildViewById(rootView, id);
            if (dividerAddress == null) {
                break missingId;
            }

            id = R.id.dividerApplicationDetails;
            View dividerApplicationDetails = ViewBindings.findChildViewById(rootView, id);
            if (dividerApplicationDetails == null) {
                break missingId;
            }

            id = R.id.dividerBankInfo;
            View dividerBankInfo = ViewBindings.findChildViewById(rootView, id);
            if (dividerBankInfo == null) {
                break missingId;
            }

            id = R.id.dividerRefundDetails;
            View dividerRefundDetails = ViewBindings.findChildViewById(rootView, id);
            if (dividerRefundDetails == null) {
                break missingId;
            }

            id = R.id.dividerShippingInfo;
            View dividerShippingInfo = ViewBindings.findChildViewById(rootView, id);
            if (dividerShippingInfo == null) {
                break missingId;
            }

            // Stored as EditTextSuper through the generic return type of findChildViewById, so a
            // wrong widget type under this id is caught by a ClassCastException here, not by the
            // null check.
            id = R.id.etBankCode;
            EditTextSuper etBankCode = ViewBindings.findChildViewById(rootView, id);
            if (etBankCode == null) {
                break missingId;
            }

            id = R.id.etBankHolderName;
            EditTextSuper etBankHolderName = ViewBindings.findChildViewById(rootView, id);
            if (etBankHolderName == null) {
                break missingId;
            }

            id = R.id.etBankNumber;
            EditTextSuper etBankNumber = ViewBindings.findChildViewById(rootView, id);
            if (etBankNumber == null) {
                break missingId;
            }

            id = R.id.includeLoading;
            View includeLoading = ViewBindings.findChildViewById(rootView, id);
            if (includeLoading == null) {
                break missingId;
            }
            // Wraps the loading include in its own binding before the next lookup, so the nested
            // bind runs in step with the walk over the ids.
            BusinessLoadLoadingLayoutBinding bindincludeLoading = BusinessLoadLoadingLayoutBinding.bind(includeLoading);

            id = R.id.itemOrderCancelDetailAddress;
            View itemOrderCancelDetailAddress = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderCancelDetailAddress == null) {
                break missingId;
            }
            ItemOrderCancelDetailAddressBinding binditemOrderCancelDetailAddress = ItemOrderCancelDetailAddressBinding.bind(itemOrderCancelDetailAddress);

            id = R.id.itemOrderCancelDetailOther;
            View itemOrderCancelDetailOther = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderCancelDetailOther == null) {
                break missingId;
            }
            // The view found under itemOrderCancelDetailOther is handed to the application binding
            // type, matching the field's declared type.
            ItemOrderCancelDetailApplicationBinding binditemOrderCancelDetailOther = ItemOrderCancelDetailApplicationBinding.bind(itemOrderCancelDetailOther);

            id = R.id.itemOrderCancelDetailRefund;
            View itemOrderCancelDetailRefund = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderCancelDetailRefund == null) {
                break missingId;
            }
            ItemOrderCancelDetailRefundBinding binditemOrderCancelDetailRefund = ItemOrderCancelDetailRefundBinding.bind(itemOrderCancelDetailRefund);

            id = R.id.itemOrderCancelDetailShipping;
            View itemOrderCancelDetailShipping = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderCancelDetailShipping == null) {
                break missingId;
            }
            ItemOrderCancelDetailShippingBinding binditemOrderCancelDetailShipping = ItemOrderCancelDetailShippingBinding.bind(itemOrderCancelDetailShipping);

            id = R.id.itemOrderCancelDetailSku;
            View itemOrderCancelDetailSku = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderCancelDetailSku == null) {
                break missingId;
            }
            ItemOrderCancelDetailSkuBinding binditemOrderCancelDetailSku = ItemOrderCancelDetailSkuBinding.bind(itemOrderCancelDetailSku);

            id = R.id.itemOrderCancelDetailStatus;
            View itemOrderCancelDetailStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderCancelDetailStatus == null) {
                break missingId;
            }
            ItemOrderCancelDetailStatusBinding binditemOrderCancelDetailStatus = ItemOrderCancelDetailStatusBinding.bind(itemOrderCancelDetailStatus);

            // The two bank LinearLayouts are found by their own ids, not through tvBankName or the
            // edit texts.
            id = R.id.llBankInfo;
            LinearLayout llBankInfo = ViewBindings.findChildViewById(rootView, id);
            if (llBankInfo == null) {
                break missingId;
            }

            id = R.id.llBankName;
            LinearLayout llBankName = ViewBindings.findChildViewById(rootView, id);
            if (llBankName == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            View rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }
            // The toolbar include is bound with the same IncludeToolbarBinding type that other
            // screens in this module use.
            IncludeToolbarBinding bindrlToolbar = IncludeToolbarBinding.bind(rlToolbar);

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            // The last lookup; if it succeeds, every local passed to the constructor below is
            // non-null.
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            // The order of the arguments must match the constructor's parameter order exactly,
            // because several neighbouring parameters share the type View or EditTextSuper and a
            // swap would still compile.
            return new ActivityOrderCancelDetailBinding((LinearLayout) rootView, btnSubmit, dividerAddress,
                    dividerApplicationDetails, dividerBankInfo, dividerRefundDetails, dividerShippingInfo, etBankCode,
                    etBankHolderName, etBankNumber, bindincludeLoading, binditemOrderCancelDetailAddress,
                    binditemOrderCancelDetailOther, binditemOrderCancelDetailRefund, binditemOrderCancelDetailShipping,
                    binditemOrderCancelDetailSku, binditemOrderCancelDetailStatus, llBankInfo, llBankName, bindrlToolbar,
                    scrollView, statusBar, tvBankName);
        }
        // getResourceName turns the numeric id into its full resource name. For example, with only
        // etBankNumber missing, the message ends in id/etBankNumber.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException instead of returning null, so a layout that lacks any of
        // the twenty-two ids fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
