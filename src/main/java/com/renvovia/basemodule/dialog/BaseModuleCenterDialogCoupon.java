/*
 * Shows a centered popup that lists the coupons from a dialog-info response, with a title, a close
 * icon and a confirm button. The constructor keeps the response. XPopup runs onCreate, which binds
 * the views, fills the list through BaseModuleCenterDialogCouponAdapter and routes events to the
 * optional callback. The callback must be set before the posted list task runs or before confirm
 * is tapped, or those events are lost.
 */
package com.renvovia.basemodule.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;

public class BaseModuleCenterDialogCoupon extends CenterPopupView {
    public final GetDialogInfoResponseBody dialogInfo;
    /**
     * Optional listener. Each use is null-checked, so leaving it unset silences both confirm and
     * the posted coupon notice.
     */
    public CouponCallback callback;
    public RecyclerView couponList;
    public TextView titleView;
    public ImageView closeIcon;
    public Button confirmButton;

    public interface CouponCallback {
        void onCouponClick(GetDialogInfoResponseBody dialogInfo);

        void onConfirmClick(Button confirmButton, GetDialogInfoResponseBody dialogInfo);
    }

    public BaseModuleCenterDialogCoupon(@NonNull Context context, GetDialogInfoResponseBody dialogInfo) {
        super(context);
        this.dialogInfo = dialogInfo;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        couponList = findViewById(R.id.recycler_view);
        closeIcon = findViewById(R.id.iv_close);
        confirmButton = findViewById(R.id.button);
        // dialogInfo must be non-null from here on, since its title, coupon list and callbacks all
        // read it.
        titleView.setText(dialogInfo.getTitle());

        couponList.setHasFixedSize(true);
        couponList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        BaseModuleCenterDialogCouponAdapter adapter = new BaseModuleCenterDialogCouponAdapter(dialogInfo.getCouponList());
        couponList.setAdapter(adapter);

        confirmButton.setOnClickListener(view -> {
            if (callback != null) {
                callback.onConfirmClick(confirmButton, dialogInfo);
            }
        });
        // Close only dismisses; no callback hears about it.
        closeIcon.setOnClickListener(view -> dismiss());

        // Posting delays onCouponClick until the list's queued work runs after this create pass.
        // It fires once per onCreate, without any user tap.
        couponList.post(() -> {
            if (callback != null) {
                callback.onCouponClick(dialogInfo);
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_module_dialog_center_coupon;
    }

}
