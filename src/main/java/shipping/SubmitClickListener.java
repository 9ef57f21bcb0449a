/*
 * Click handler for the add-shipping popup's submit button: it validates both fields, then passes
 * the trimmed carrier name and tracking number to the popup's submitListener and dismisses the
 * popup.
 */
package shipping;

import android.view.View;

import com.renvovia.order.cancel.detail.view.AddShippingPopupView;

/**
 * Sends the carrier and tracking number the user typed, once both are valid, and closes the popup.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final AddShippingPopupView popupView;
    public final int kind;

    public SubmitClickListener(AddShippingPopupView popupView, int kind) {
        this.popupView = popupView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Both checks run into locals before the test, so neither is skipped; with a short-circuit
        // && the number check would not run when the name check fails.
        boolean nameValid = popupView.validateName();
        boolean numberValid = popupView.validateNumber();
        if (!nameValid || !numberValid) {
            return;
        }
        if (popupView.submitListener != null) {
            popupView.submitListener.onSubmit(popupView.nameInput.getText().toString().trim(),
                    popupView.numberInput.getText().toString().trim());
        }
        // Reached only after both checks pass, and the popup closes even when no submitListener is
        // set.
        popupView.dismiss();
    }
}
