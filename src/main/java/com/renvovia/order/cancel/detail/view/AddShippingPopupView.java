/*
 * A centered popup where the user types a carrier name and a tracking number for a return
 * shipment. onCreate binds the fields and attaches the cancel and submit buttons to external click
 * listeners. It then puts both fields in a neutral state, with the normal underline and a hidden
 * error. After that, focus changes drive the state: gaining focus clears a field's error, and
 * losing focus runs its validator. validateName and validateNumber accept 2 to 50 characters and
 * return the result. The OnSubmitListener receives the two values.
 */
package com.renvovia.order.cancel.detail.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.order.R;

import listeners.DismissClickListener;

import shipping.SubmitClickListener;

import env.EnvSuffixHelper;

public class AddShippingPopupView extends CenterPopupView implements View.OnFocusChangeListener {

    /**
     * These views are bound in onCreate and are null before it runs.
     */
    public EditText nameInput, numberInput;
    public TextView nameError, numberError;
    public View nameUnderline, numberUnderline;

    /**
     * Set through setOnSubmitListener; it stays null until then.
     */
    public OnSubmitListener submitListener;

    public AddShippingPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.oc_add_shipping_popup_view;
    }

    @Override
    public final void onCreate() {

        nameInput = findViewById(R.id.nameInput);
        nameUnderline = findViewById(R.id.nameUnderline);
        nameError = findViewById(R.id.nameError);
        numberInput = findViewById(R.id.numberInput);
        numberUnderline = findViewById(R.id.numberUnderline);
        numberError = findViewById(R.id.numberError);

        TextView buttonCancel = findViewById(R.id.buttonCancel);
        buttonCancel.setOnClickListener(new DismissClickListener(this, 1));

        TextView buttonSubmit = findViewById(R.id.buttonSubmit);
        buttonSubmit.setOnClickListener(new SubmitClickListener(this, 0));

        // the carrier name is preset and locked in some configurations
        if (EnvSuffixHelper.isPresetCarrier()) {
            nameInput.setEnabled(false);
            // The locked field still holds text, so validateName passes whenever this preset
            // string is 2 to 50 characters long.
            nameInput.setText(R.string.oc_shipping_dhl_express);
        } else {
            nameInput.setEnabled(true);
            nameInput.setText("");
        }

        nameInput.setOnFocusChangeListener(this);
        numberInput.setOnFocusChangeListener(this);

        // -1644826 is the underline color used on every reset and focus gain, and -4518900 is the
        // color the validators set on failure.
        nameUnderline.setBackgroundColor(-1644826);
        // INVISIBLE rather than GONE keeps the error's space reserved, so the layout does not
        // shift when the error appears.
        nameError.setVisibility(View.INVISIBLE);
        numberUnderline.setBackgroundColor(-1644826);
        numberError.setVisibility(View.INVISIBLE);

    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        if (view == nameInput) {
            if (b) {
                nameUnderline.setBackgroundColor(-1644826);
                nameError.setVisibility(View.INVISIBLE);
            } else {
                validateName();
            }
        } else if (view == numberInput) {
            if (b) {
                numberUnderline.setBackgroundColor(-1644826);
                numberError.setVisibility(View.INVISIBLE);
            } else {
                validateNumber();
            }
        }
    }

    /**
     * Checks the character count of the current text: 1 fails, 2 and 50 pass, 51 fails. On success
     * it does not reset the underline or error; only a focus gain or onCreate does that.
     */
    public final boolean validateName() {
        int length = nameInput.getText().length();
        if (length >= 2 && length <= 50) {
            return true;
        } else {
            nameUnderline.setBackgroundColor(-4518900);
            nameError.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * Same 2 to 50 rule as validateName, applied to the tracking number and its own underline and
     * error.
     */
    public final boolean validateNumber() {
        int length = numberInput.getText().length();
        if (length >= 2 && length <= 50) {
            return true;
        } else {
            numberUnderline.setBackgroundColor(-4518900);
            numberError.setVisibility(View.VISIBLE);
            return false;
        }
    }

    public void setOnSubmitListener(AddShippingPopupView.OnSubmitListener listener) {
        submitListener = listener;
    }

    /**
     * Receives the carrier name and tracking id as two strings.
     */
    public interface OnSubmitListener {
        void onSubmit(String companyName, String trackingId);
    }


}
