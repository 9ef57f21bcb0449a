/*
 * A centered popup for removing a cart item, with two action buttons and a close icon; the caller
 * assigns confirmCallback and cancelCallback, and onClick routes each tap by comparing the clicked
 * view with the bound buttons.
 */
package com.renvovia.cart.base;

import util.StringUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.cart.R;

import ga.CancelListener;
import ga.ConfirmListener;

public class CartDeleteCenterDialog extends CenterPopupView implements View.OnClickListener {

    public TextView contentView;

    public TextView cancelButton;

    public TextView confirmButton;

    public ImageView closeButton;

    public ConfirmListener confirmCallback;

    public CancelListener cancelCallback;

    public CartDeleteCenterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_layout;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        closeButton = findViewById(R.id.iv_close);
        contentView = findViewById(R.id.tv_content);
        // The move-to-wishlist view acts as the cancel button, and the delete view acts as the
        // confirm button.
        cancelButton = findViewById(R.id.tv_move_to_wishlist);
        confirmButton = findViewById(R.id.tv_delete);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        String content = null;
        if (!StringUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    /**
     * Cancel runs its callback and always dismisses; confirm runs its callback but dismisses only
     * when the popup's autoDismiss setting is on; close dismisses without any callback. A null
     * callback is skipped, not called.
     */
    @Override
    public final void onClick(View v) {
        if (v == cancelButton) {
            if (cancelCallback != null) {
                cancelCallback.onCancel();
            }
            dismiss();
        } else if (v == confirmButton) {
            if (confirmCallback != null) {
                confirmCallback.onConfirm();
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        } else if (v == closeButton) {
            dismiss();
        }
    }
}
