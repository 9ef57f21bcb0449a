/*
 * Takes the number entered in the order result page's change-phone dialog and hands it to the view
 * model's saveNotification; the page's own copy changes only from the callback.
 */
package phone;

import android.view.View;

import com.renvovia.order.result.view.OrderResultActivity;

import com.renvovia.order.result.view.OrderResultViewModel;

/**
 * The new phone for order messages is saved; once stored it is shown.
 */
public final class PhoneChangeListener implements OnPhoneChangeListener {
    public final OrderResultActivity activity;
    public final int kind;

    public PhoneChangeListener(OrderResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPhoneChange(String phone) {
        OrderResultViewModel viewModel = activity.viewModel;
        // phoneNumber and the tvPhone text are set only inside this callback, once
        // saveNotification runs it, not when the dialog returns.
        viewModel.saveNotification(phone, null, () -> {
            activity.phoneNumber = phone;
            activity.binding.tvPhone.setText(phone);
        });
    }
}
