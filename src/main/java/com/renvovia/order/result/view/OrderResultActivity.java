/*
 * Shows the payment result screen. onCreate inflates the binding, styles the status bar, reads the
 * launch extras through handleIntent, and then fills the toolbar, the main button label and the
 * result sections from payResultBean and the login state. Split cash-on-delivery orders show one
 * amount per shipping speed. Other orders show a shipping-duration line with a coloured tail. A
 * notification section and a phone-change dialog are built only when the bean carries notification
 * settings. For logged-out users, back presses open ExitWithoutLoginConfirmDialog, and its confirm
 * path reaches the default back handling through callSuperOnBackPressed.
 */
package com.renvovia.order.result.view;

import util.ListUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import phone.PhoneChangeListener;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.enums.PopupType;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.basemodule.dialog.NotificationListAdapter;
import com.renvovia.basemodule.dialog.NotificationPhoneChangeDialog;
import com.renvovia.business.bean.payment.PayCallBackResultBean;
import com.renvovia.business.bean.payment.SubOrderInfo;
import com.renvovia.business.util.PageTracker;
import com.renvovia.order.R;
import com.renvovia.order.databinding.OrderResultActivityBinding;
import com.renvovia.order.result.dialog.ExitWithoutLoginConfirmDialog;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.List;

import com.lxj.xpopup.core.PopupInfo;

import gc.Analytics;

import loginstore.LoginStore;

import listener.ConfirmDescriptionListener;
import listener.DescriptionCloseListener;
import listener.InvoiceFocusChangeHandler;
import listener.NotificationSelectListener;

import dismiss.DialogCancelListener;

import page.PageName;

import click.TitleCloseListener;

/**
 * Callers pass the extras order_id, phone_number, order_callback_result_bean and
 * order_source_page, which handleIntent reads.
 */
@RouterAnno(host = "order", path = "order_result_activity")
@PageName("payment/payget")
public class OrderResultActivity extends RenvoviaBaseActivity<OrderResultViewModel, OrderResultActivityBinding> {


    public PayCallBackResultBean payResultBean;
    public int orderSourcePage;
    public String orderId;
    public String phoneNumber;
    public OrderResultActivityBinding binding;
    public NotificationPhoneChangeDialog phoneChangeDialog;
    public final PageTracker pageTracker = new PageTracker(this);
    /**
     * Fallback for order_source_page when the extra is absent.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    @Nullable
    public final String getPageName() {
        return "pay-result";
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        orderId = intent.getStringExtra("order_id");
        phoneNumber = intent.getStringExtra("phone_number");
        payResultBean = (PayCallBackResultBean) intent.getSerializableExtra("order_callback_result_bean");
        orderSourcePage = intent.getIntExtra("order_source_page", DEFAULT_VALUE);
    }

    @Override

    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderResultActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(binding.statusBar);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.common_white_color);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        // Runs before any field read below, because payResultBean and the other extras are only
        // set here.
        handleIntent(getIntent());
        binding.rlToolbar.setTitle(R.string.order_payment_success);
        binding.rlToolbar.setLeftClickListener(new DescriptionCloseListener(this, 7));
        // Login state is read once at creation, so a login made while this screen stays open does
        // not relabel the button.
        if (LoginStore.getInstance().isLoggedIn()) {
            binding.btn.setText(R.string.order_result_ok);
        } else {
            binding.btn.setText(R.string.order_result_log_in);
        }

        // With no result bean in the extras, the shipping and notification sections keep the
        // visibility set by the layout.
        if (payResultBean != null) {
            if (payResultBean.isSplitOrder()) {
                // The price rows appear only for a cash-on-delivery split order with a non-empty
                // sub-order list; every other split order hides them.
                if (payResultBean.isCodOrder() && !ListUtils.isEmpty(payResultBean.getOrderInfoList())) {
                    binding.llCodPriceDescriptions.setVisibility(View.VISIBLE);
                    List<SubOrderInfo> orderInfoList = payResultBean.getOrderInfoList();
                    for (SubOrderInfo subOrderInfo : orderInfoList) {
                        // fastFlag 1 fills the fast row and any other value fills the standard
                        // row; if several sub-orders share a flag, the last one wins.
                        if (subOrderInfo.getFastFlag() == 1) {
                            binding.tvPriceFast.setText(subOrderInfo.getSymbolAmount());
                        } else {
                            binding.tvPriceStandard.setText(subOrderInfo.getSymbolAmount());
                        }
                    }
                } else {
                    binding.llCodPriceDescriptions.setVisibility(View.GONE);
                }
            } else {
                SpannableString spannableString = null;
                if (!TextUtils.isEmpty(payResultBean.getFirstText()) && !TextUtils.isEmpty(payResultBean.getTwoText())) {
                    // The colour covers only the second part. Example: first text "Arrives in "
                    // (11 chars) plus "3-5 days" colours the range 11 to 19.
                    spannableString = new SpannableString(payResultBean.getFirstText() + payResultBean.getTwoText());
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDD7637")), payResultBean.getFirstText().length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    // Fallback when either part is empty. The colour starts where "%1$s" sits in
                    // the raw template and runs to the end, so everything from the inserted
                    // content onward is coloured. Example: "Delivery: %1$s" starts the span at 10.
                    // The template must contain the literal "%1$s", since indexOf would return -1
                    // and setSpan rejects a negative start.
                    String mTemplate = getString(R.string.order_result_shipping_duration);
                    String content = payResultBean.getContent();
                    spannableString = new SpannableString(getString(R.string.order_result_shipping_duration, content));
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDD7637")), mTemplate.indexOf("%1$s"), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                }
                binding.tvShippingDuration.setText(spannableString);
            }
            if (payResultBean.getNotificationSettingResponseBody() != null) {
                binding.llNotificationSetting.setVisibility(View.VISIBLE);
                binding.recyclerView.setHasFixedSize(true);
                // The list rows come from the settings' info list, and selections go to
                // NotificationSelectListener.
                NotificationListAdapter adapter = new NotificationListAdapter(payResultBean.getNotificationSettingResponseBody().getInfoBOList());
                binding.recyclerView.setAdapter(adapter);
                adapter.setOnNotificationSelectListener(new NotificationSelectListener(this, 5));
                String phone = payResultBean.getNotificationSettingResponseBody().getPushInfo();
                // The dialog is built with the pushInfo value and kept in phoneChangeDialog, but
                // it is not shown here.
                NotificationPhoneChangeDialog dialog = new NotificationPhoneChangeDialog(this, phone);
                dialog.phoneChangeListener = new PhoneChangeListener(this, 2);
                PopupInfo centerPopupInfo = new PopupInfo();
                PopupType type = PopupType.Center;
                // The popup info is set directly on the dialog, because the popup reads its
                // settings from this field.
                dialog.popupInfo = centerPopupInfo;
                phoneChangeDialog = dialog;
                binding.tvNotificationText.setText(payResultBean.getNotificationSettingResponseBody().getPushInfo());
                binding.tvPhone.setText(payResultBean.getNotificationSettingResponseBody().getPhone());
                binding.tvPhoneAreaCode.setText(payResultBean.getNotificationSettingResponseBody().getPhonePrefix());
            } else {
                binding.llNotificationSetting.setVisibility(View.GONE);
            }
        }
        // The login-to-track hint shows only for logged-out users, and it too is checked only once
        // at creation.
        if (LoginStore.getInstance().isLoggedIn()) {
            binding.llDescriptionLoginToTrackOrder.setVisibility(View.GONE);
        } else {
            binding.llDescriptionLoginToTrackOrder.setVisibility(View.VISIBLE);
        }
        binding.btn.setOnClickListener(new TitleCloseListener(this, 2));
        binding.llPhoneChange.setOnClickListener(new ConfirmDescriptionListener(this, 5));
    }

    @Override
    public final void onResume() {
        // pagePath is set before pageTracker.onPageResume() and super.onResume(), so it already
        // holds this order id when they run.
        pagePath = orderId;
        // Logged on every resume, not only on the first display.
        Analytics.INSTANCE.logEvent(0, "payResult", "pay", null);
        pageTracker.onPageResume();
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // For logged-out users, super.onBackPressed is not called here, so the screen stays until
        // the dialog's confirm path runs the default handling.
        if (!LoginStore.getInstance().isLoggedIn()) {
            ExitWithoutLoginConfirmDialog dialog = new ExitWithoutLoginConfirmDialog(this);
            PopupInfo centerPopupInfo = new PopupInfo();
            // The cancel listener wraps the dialog and the confirm listener wraps this activity;
            // the dialog dismisses itself on cancel anyway.
            DialogCancelListener cancel = new DialogCancelListener(dialog, 4);
            InvoiceFocusChangeHandler confirm = new InvoiceFocusChangeHandler(this);

            dialog.cancelListener = cancel;
            dialog.confirmListener = confirm;
            PopupType type = PopupType.Center;
            // Must be set before show(), because the dialog reads popupInfo.autoDismiss when
            // confirm is clicked.
            dialog.popupInfo = centerPopupInfo;
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    // Lets the exit dialog's confirm listener run the default back behaviour.
    public static void callSuperOnBackPressed(OrderResultActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Java allows super.onBackPressed() only from inside the instance, so the static helper needs
     * this private wrapper.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
