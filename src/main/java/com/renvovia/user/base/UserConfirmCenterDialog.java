/*
 * Shows a centered confirm popup whose title, message, button texts, listeners and
 * one-or-two-button mode are set on its public fields before it is shown. onCreate reads those
 * fields once to fill and lay out the views, and onClick routes taps on the two buttons to the
 * matching listener.
 */
package com.renvovia.user.base;

import util.DensityUtils;
import util.StringUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.user.R;

import ga.CancelListener;
import ga.ConfirmListener;

public class UserConfirmCenterDialog extends CenterPopupView implements View.OnClickListener {

    public TextView tvTitle, tvMsg, tvCancel, tvConfirm;
    public CharSequence title;
    public CharSequence messageText;
    public CharSequence cancelText;
    public CharSequence confirmText;
    public CancelListener cancelListener;
    public ConfirmListener confirmListener;
    /**
     * Read only in onCreate, like the text fields, so changes made after the popup is created do
     * not update its views.
     */
    public boolean singleButton = false;
    public UserConfirmCenterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.user_dialog_confirm_center;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        tvMsg = findViewById(R.id.tvMsg);
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // 初始化默认文本
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            // INVISIBLE keeps the title's space in the layout, while an empty message below is
            // removed entirely with GONE.
            tvTitle.setVisibility(View.INVISIBLE);
        }

        if (!StringUtils.isEmpty(messageText)) {
            tvMsg.setText(messageText);
        } else{
            tvMsg.setVisibility(GONE);
        }

        // Empty cancel or confirm text keeps whatever text the layout defines.
        if (!StringUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }

        if (!StringUtils.isEmpty(confirmText)) {
            tvConfirm.setText(confirmText);
        }

        ViewGroup.LayoutParams confirmLayoutParams = tvConfirm.getLayoutParams();
        //操作按钮是否需要两个
        if (singleButton){
            tvCancel.setVisibility(View.GONE);
            confirmLayoutParams.width = DensityUtils.dpToPx(getContext(), 256);
        }else{
            tvCancel.setVisibility(View.VISIBLE);
            confirmLayoutParams.width = DensityUtils.dpToPx(getContext(), 120);
        }
        tvConfirm.setLayoutParams(confirmLayoutParams);

    }

    @Override
    public final void onClick(View v) {
        // Cancel always dismisses after calling its listener. Confirm dismisses only when the
        // popup's autoDismiss setting is on; otherwise the popup stays open after the confirm
        // listener runs.
        if (v == tvCancel) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (v == tvConfirm) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }
    }

}
