/*
 * Binds a layout that has a RenvoviaSecondaryButton for going back, a RenvoviaPrimaryButton for
 * submitting, and four text views for bank account, holder name, bank name and ifsc code. Callers
 * either inflate it or bind an existing root. bind resolves the six children in a fixed order and
 * constructs the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;
import com.renvovia.order.R;

public final class OrderReturnDetailsDialogBankLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The binding only holds this reference. Click handling and button text are set by whoever
     * owns the binding.
     */
    @NonNull
    public final RenvoviaSecondaryButton btnBack;
    @NonNull
    public final RenvoviaPrimaryButton btnSubmit;
    @NonNull
    public final TextView tvBankAccount;
    @NonNull
    public final TextView tvBankHolderName;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvIfscCode;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private OrderReturnDetailsDialogBankLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RenvoviaSecondaryButton btnBack, @NonNull RenvoviaPrimaryButton btnSubmit,
            @NonNull TextView tvBankAccount, @NonNull TextView tvBankHolderName, @NonNull TextView tvBankName,
            @NonNull TextView tvIfscCode) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSubmit = btnSubmit;
        this.tvBankAccount = tvBankAccount;
        this.tvBankHolderName = tvBankHolderName;
        this.tvBankName = tvBankName;
        this.tvIfscCode = tvIfscCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderReturnDetailsDialogBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, which gives a detached root with no layout params taken
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderReturnDetailsDialogBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the root to parent only on request, so the
        // binding always wraps the layout root. Passing attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.order_return_details_dialog_bank_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderReturnDetailsDialogBankLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btn_back must be an RenvoviaSecondaryButton and btn_submit an RenvoviaPrimaryButton.
            // Swapping their classes in the layout throws ClassCastException at these assignments
            // instead of the missing-view error.
            id = R.id.btn_back;
            RenvoviaSecondaryButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btn_submit;
                RenvoviaPrimaryButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
                if (btnSubmit != null) {
                    // The four bank-detail views are all TextViews looked up by distinct ids.
                    // Swapping two of those ids in the layout binds without error, leaving fields
                    // pointing at the wrong texts.
                    id = R.id.tv_bank_account;
                    TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
                    if (tvBankAccount != null) {
                        id = R.id.tv_bank_holder_name;
                        TextView tvBankHolderName = ViewBindings.findChildViewById(rootView, id);
                        if (tvBankHolderName != null) {
                            id = R.id.tv_bank_name;
                            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
                            if (tvBankName != null) {
                                id = R.id.tv_ifsc_code;
                                TextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
                                if (tvIfscCode != null) {
                                    // The layout's top view must be a LinearLayout, otherwise this
                                    // cast throws ClassCastException.
                                    return new OrderReturnDetailsDialogBankLayoutBinding((LinearLayout) rootView,
                                            btnBack, btnSubmit, tvBankAccount, tvBankHolderName, tvBankName,
                                            tvIfscCode);
                                }
                            }
                        }
                    }
                }
            }
            // Any failed lookup lands here, leaving id at the absent view. For example, with
            // btn_submit missing, tv_bank_account and the later ids are never searched.
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        // The message is "Missing required view with ID: " plus the full resource name. For
        // example, it ends in :id/tv_ifsc_code when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
