/*
 * Drives a sign-in or sign-up form where the user enters a WhatsApp number and a code and,
 * depending on mode and site, a CPF, an email and an age. handleArguments stores loginType, and
 * initData then shows or hides fields by that type and by site, caps the phone length, attaches a
 * text watcher and a focus listener to each validated input, and builds the bottom date dialog for
 * age. The number watcher and the 60-second timer both feed updateSendButton, which reads the
 * shared isCountingDown flag to keep the send control disabled during a countdown. validateInput
 * holds the format rules for each field and site.
 */
package com.renvovia.user.login.view;

import util.StringUtils;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import config.EnvSuffixHelper;

import listeners.BackClickListener;
import listeners.IndexedClickListener;

import com.google.android.gms.internal.firebase_auth_api.InputPatterns;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.business.widget.dialog.BottomDateSelectDialog;
import com.renvovia.common.mvvm.MvvmBaseFragment;
import com.renvovia.user.R;
import com.renvovia.user.databinding.LoginMultiFragmentWhatsappBinding;
import com.renvovia.user.login.viewmodel.LoginViewModel;

import validators.CpfValidator;

import com.lxj.xpopup.core.PopupInfo;

import actions.FacebookClickListener;
import actions.ResultObserver;
import actions.SubmitClickListener;
import actions.SwitchClickListener;

import java.text.SimpleDateFormat;

import handlers.AgeDateSelectListener;
import handlers.AgreementCheckedListener;
import handlers.InputFocusListener;
import handlers.PendingCallback;

import observers.StateObserver;

public class LoginMultiWhatsAppFragment extends MvvmBaseFragment<LoginViewModel, LoginMultiFragmentWhatsappBinding> {

    public static final int STABLE = 0;
    public CountDownTimer countDownTimer;
    public boolean isCountingDown = false;
    public boolean isTermsAccepted = false;
    public boolean isLoading = false;
    public boolean isCheckedAgreement = false;
    public boolean isAgeVisible = false;
    /**
     * Uses a day-month-year pattern with dashes and the locale returned by EnvSuffixHelper.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", EnvSuffixHelper.getLocale());
    public PendingCallback pendingCallback;
    public BottomDateSelectDialog dateSelectDialog;
    /**
     * Points at the same instance as dateSelectDialog once initData has run.
     */
    public BottomDateSelectDialog currentPopup;
    public int loginType;
    public String lastInput = "";


    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        // Type 1 is also the default when the argument is missing; it shows a Next button and the
        // login-with-email text, and shows the age field only on the Brazil site. Any other type
        // is the sign-up layout, which hides the CPF, email and age fields together with their
        // error labels.
        if (loginType == 0x00001) {
            binding.btnSignUp.setText(getString(R.string.login_next));
            binding.tvSwitchEmail.setText(getString(R.string.login_with_email));
            viewModel.m();
            if (EnvSuffixHelper.isBrazilSite()) {
                isAgeVisible = true;
                binding.etAge.setVisibility(View.VISIBLE);
            } else {
                isAgeVisible = false;
                binding.etAge.setVisibility(View.GONE);
                binding.tvErrorAge.setVisibility(View.GONE);
            }
        } else {
            binding.btnSignUp.setText(getString(R.string.sign_up));
            binding.tvSwitchEmail.setText(getString(R.string.login_save_tips));
            binding.etCpf.setVisibility(View.GONE);
            binding.etEmail.setVisibility(View.GONE);
            binding.tvErrorCpf.setVisibility(View.GONE);
            binding.tvErrorEmail.setVisibility(View.GONE);
            isAgeVisible = false;
            binding.etAge.setVisibility(View.GONE);
            binding.tvErrorAge.setVisibility(View.GONE);
        }

        // 初始化倒计时
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSend.setText(getString(R.string.resend_code, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Clearing the flag before calling updateSendButton lets the send control
                // re-enable at once if the number already has its full length.
                isCountingDown = false;
                binding.tvSend.setText(R.string.send_code);
                LoginMultiWhatsAppFragment.updateSendButton(LoginMultiWhatsAppFragment.this, binding.etWhatsappNumber.length());
            }
        };

        // These caps match the digit counts that updateSendButton and validateInput require: 10
        // for India and 11 for Brazil. Other sites get no cap.
        if (EnvSuffixHelper.isIndiaSite()) {
            binding.etWhatsappNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else if (EnvSuffixHelper.isBrazilSite()) {
            binding.etWhatsappNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }

        // The age field is not bound here, so it gets neither the focus listener nor the text
        // watcher.
        bindValidation(binding.etWhatsappNumber, binding.tvErrorWhatsappNumber);
        bindValidation(binding.etCode, binding.tvErrorCode);
        bindValidation(binding.etCpf, binding.tvErrorCpf);
        bindValidation(binding.etEmail, binding.tvErrorEmail);

        binding.clAgreeSubscription.setVisibility(View.VISIBLE);

        if (EnvSuffixHelper.isBrazilSite()) {
            // 14 is the length of the masked form ddd.ddd.ddd-dd, which the CPF watcher produces
            // and validateInput expects.
            binding.etCpf.setLimitation(".-");
            binding.etCpf.setMaxLength(14);
        }

        dateSelectDialog = new BottomDateSelectDialog(mContext);
        PopupInfo popupInfo = new PopupInfo();
        BottomDateSelectDialog popup = dateSelectDialog;
        // the resolved popup type is not stored anywhere
        if ((Object) popup instanceof CenterPopupView) {
            PopupType popupType = PopupType.Center;
        } else if (popup instanceof BottomPopupView) {
            PopupType popupType = PopupType.Center;
        } else if ((Object) popup instanceof AttachPopupView) {
            PopupType popupType = PopupType.Center;
        } else if ((Object) popup instanceof ImageViewerPopupView) {
            PopupType popupType = PopupType.Center;
        } else if ((Object) popup instanceof PositionPopupView) {
            PopupType popupType = PopupType.Center;
        }
        popup.popupInfo = popupInfo;

        currentPopup = popup;
        dateSelectDialog.setOnDateSelectListener(new AgeDateSelectListener(this));
    }


    @Override
    public final void initViewObservable() {
        // Superclass observers are registered before the two added here, and both are tied to this
        // fragment as their lifecycle owner.
        super.initViewObservable();
        viewModel.d.observe(this, new ResultObserver(this, 1));
        viewModel.l.observe(this, new StateObserver(this, 1));
    }


    @Override
    public final void onDestroy() {
        // Cancelling stops further onTick calls, which would otherwise write to binding.tvSend
        // after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            isCountingDown = false;
        }
        super.onDestroy();
    }

    @Override
    public final void setOnClickListener() {
        // Each listener is given this fragment plus an integer. llEmailSwitch and etAge both pass
        // 4, but through different listener classes.
        binding.tvSend.setOnClickListener(new FacebookClickListener(this, 0x00002));
        binding.btnSignUp.setOnClickListener(new SubmitClickListener(this, 0x00003));
        binding.llEmailSwitch.setOnClickListener(new SwitchClickListener(this, 0x00004));
        binding.clAgreeSubscription.setOnClickListener(new BackClickListener(this, 0x00005));
        binding.cbCheck.setOnCheckedChangeListener(new AgreementCheckedListener(this));
        binding.etAge.setOnClickListener(new IndexedClickListener(this, 0x00004));
    }

    /**
     * Enables the send control only when the digit count equals the site's full number length and
     * no countdown is running. Any other count, or a site that is neither India nor Brazil,
     * disables it. For example, on the Brazil site 11 digits stay disabled during a countdown, and
     * 10 digits are always disabled.
     */
    public static void updateSendButton(LoginMultiWhatsAppFragment loginMultiWhatsAppFragment, int number) {
        if (EnvSuffixHelper.isIndiaSite() && number == 10) {
            if (loginMultiWhatsAppFragment.isCountingDown) {
                loginMultiWhatsAppFragment.binding.tvSend.setEnabled(false);
            } else {
                loginMultiWhatsAppFragment.binding.tvSend.setEnabled(true);
            }
        } else if (EnvSuffixHelper.isBrazilSite() && number == 11) {
            if (loginMultiWhatsAppFragment.isCountingDown) {
                loginMultiWhatsAppFragment.binding.tvSend.setEnabled(false);
            } else {
                loginMultiWhatsAppFragment.binding.tvSend.setEnabled(true);
            }
        } else {
            loginMultiWhatsAppFragment.binding.tvSend.setEnabled(false);
        }
    }


    public final void bindValidation(EditTextSuper editText, TextView textView) {
        editText.setCustomFocusChangeListener(new InputFocusListener(this, editText, textView));
        editText.addTextChangedListener(new TextWatcher() {
            // Records whether the latest edit removed characters, so afterTextChanged can tell
            // typing from backspacing.
            private boolean deleting = false;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //not use do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                deleting = before > 0;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the number and CPF fields react here; edits to the code and email fields
                // pass through untouched.
                if (editText.getId() == R.id.et_login_whatsapp_number) {
                    updateSendButton(LoginMultiWhatsAppFragment.this, s.length());
                } else if (editText.getId() == R.id.et_login_cpf) {
                    // Empty or blank CPF text is left alone.
                    if (binding.etCpf.getText() != null && !StringUtils.isEmpty(binding.etCpf.getText().toString().trim())) {
                        if (EnvSuffixHelper.isBrazilSite()) {
                            int length = s.length();
                            // Separators are added as digits arrive: typing the third digit turns
                            // "123" into "123.", the seventh character gives "123.456." and the
                            // eleventh gives "123.456.789-", which ends at 14 characters. Each
                            // append re-enters this watcher with deleting false and a length of 4,
                            // 8 or 12, so nothing more happens.
                            if (3 == length || 7 == length) {
                                // A backspace that leaves the text at 3, 7 or 11 characters
                                // removes one more character, so backspacing from "123." yields
                                // "12". The nested delete re-enters with a length of 2, 6 or 10
                                // and does nothing.
                                if (deleting) {
                                    s.delete(length - 1, length);
                                } else {
                                    s.append('.');
                                }
                            } else if (11 == length) {
                                if (deleting) {
                                    s.delete(length - 1, length);
                                } else {
                                    s.append('-');
                                }
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Checks one field against the active site. It returns false for an unknown field id, for a
     * number on a site that is neither India nor Brazil, and for a CPF on other sites.
     */
    public static boolean validateInput(EditTextSuper editText) {
        String input = editText.getEditableText().toString().trim();
        if (editText.getId() == R.id.et_login_whatsapp_number) {
            if (EnvSuffixHelper.isIndiaSite()) {
                // Requires exactly 10 digits. The Brazil pattern below requires exactly 11, and
                // the code pattern exactly 4.
                if (InputPatterns.matches(input, "^[0-9]\\d{9}$")) {
                    return true;
                }
            } else if (EnvSuffixHelper.isBrazilSite()) {
                if (InputPatterns.matches(input, "^[0-9]\\d{10}$")) {
                    return true;
                }
            }
        } else if (editText.getId() == R.id.et_login_code) {
            return InputPatterns.matches(input, "^[0-9]\\d{3}$");
        } else if (editText.getId() == R.id.et_login_cpf) {
            // The CPF must already be in masked form before CpfValidator judges it. A thrown
            // exception is logged, and the method then returns false.
            try {
                if (EnvSuffixHelper.isBrazilSite()) {
                    if (InputPatterns.matches(input, "^\\d{3}\\.\\d{3}\\.\\d{3}\\-\\d{2}$")) {
                        return CpfValidator.isValid(input);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (editText.getId() == R.id.et_login_email) {
            return InputPatterns.isEmail(input);
        } else if (editText.getId() == R.id.et_login_age) {
            // Age counts as valid once any non-blank text is present, because the input was
            // trimmed first.
            return !StringUtils.isEmpty(input);
        }
        return false;
    }

    // 设置输入框焦点状态下的背景
    public static void setFocusBackground(View view, boolean isFocused) {
        if (isFocused) {
            // 输入框获得焦点时变为绿色边框
            view.setBackgroundResource(R.drawable.login_border_green);
        } else {
            // 输入框失去焦点时恢复普通边框
            view.setBackgroundResource(R.drawable.login_border);
        }
    }

    @Override
    public final void handleArguments(@NonNull Bundle arguments) {
        // initData branches on loginType, so it uses whatever value is stored here; an absent key
        // gives 1.
        loginType = arguments.getInt("login_multi_fragment_type", 1);
    }
}
