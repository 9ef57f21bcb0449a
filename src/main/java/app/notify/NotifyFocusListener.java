package app.notify;

import android.view.View;

import com.renvovia.business.widget.FocusChangeListener;
import com.renvovia.business.widget.PickerMarker;
import com.renvovia.details.R;
import com.renvovia.details.xulong.dialog.NotifyMeCenterDialog;

public final class NotifyFocusListener implements FocusChangeListener, PickerMarker {
    public final NotifyMeCenterDialog dialog;

    public NotifyFocusListener(NotifyMeCenterDialog notifyMeCenterDialog) {
        this.dialog = notifyMeCenterDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        NotifyMeCenterDialog notifyMeCenterDialog = this.dialog;
        // Only gaining focus changes the dialog: the error tip is hidden (8 is View.GONE) and the
        // input gets the gray stroke background back. Losing focus leaves both as they are.
        if (hasFocus) {
            notifyMeCenterDialog.errorTip.setVisibility(View.GONE);
            notifyMeCenterDialog.phoneInput.setBackgroundResource(R.drawable.goods_details_view_bg_gray_stroke);
        }
    }
}
