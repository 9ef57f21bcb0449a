/*
 * Saves the way of getting order messages that the user picks, using the picked item's push code
 * id and the phone number shown on the page. The position of the pick is not used.
 */
package listener;

import android.view.View;

import com.renvovia.order.result.view.OrderResultActivity;

import app.observer.OnNotificationSelectListener;

import com.renvovia.business.body.user.NotificationSettingResponseBody;
import com.renvovia.order.result.view.OrderResultViewModel;

/**
 * A picked way of getting order messages is saved for the shown phone.
 */
public final class NotificationSelectListener implements OnNotificationSelectListener {
    public final OrderResultActivity activity;
    public final int kind;

    public NotificationSelectListener(OrderResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onNotificationSelected(int position, NotificationSettingResponseBody.DataBean item) {
        OrderResultViewModel viewModel = activity.viewModel;
        // The phone is read from tvPhone at pick time, so whatever the view shows then is what
        // gets saved.
        viewModel.saveNotification(activity.binding.tvPhone.getText().toString(), item.getPushCodeId(), null);
    }
}
