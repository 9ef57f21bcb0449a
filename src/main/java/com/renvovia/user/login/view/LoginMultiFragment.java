/*
 * Shared form for email sign-up and password login, configured by the arguments written in
 * newInstance. handleArguments sets loginType and the two flags, and initData then uses them to
 * choose visible fields, hints and button text. initData also builds the birthday and
 * forgot-password popups and wires listener objects that receive this fragment and act on its
 * fields, while initViewObservable subscribes to the view model's results. The account name and
 * the password-visibility flag persist through the LoginCache singleton, written in onStop and
 * read back in onResume, while the password text is cleared on every resume.
 */
package com.renvovia.user.login.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.StringUtils;

import bc.EnvSuffixHelper;

import bi.ButtonTipClickListener;

import ci.EmailConfirmListener;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.business.widget.dialog.BottomDateSelectDialog;
import com.renvovia.common.mvvm.MvvmBaseFragment;
import com.renvovia.user.R;
import com.renvovia.user.base.ForgetPasswordBottomDialog;
import com.renvovia.user.databinding.LoginMultiFragmentBinding;
import com.renvovia.user.login.viewmodel.LoginViewModel;

import com.lxj.xpopup.core.PopupInfo;

import hi.GoogleClickListener;

import java.text.SimpleDateFormat;

import loginstate.LoginCache;

import ni.CpfFocusChangeListener;
import ni.CpfTextWatcher;
import ni.DateSelectListener;
import ni.ForgetPasswordClickListener;
import ni.LoginMultiDelegate;
import ni.LoginResultObserver;
import ni.NameFocusChangeListener;
import ni.PasswordFocusChangeListener;
import ni.PayClickListener;
import ni.TermsClickListener;

/**
 * 登录多种方式切换（密码登录、邮箱登录、Whatsapp登录）
 */
public class LoginMultiFragment extends MvvmBaseFragment<LoginViewModel, LoginMultiFragmentBinding> {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Derived in initData as loginType == 2; it gates creating forgetPasswordDialog and observing
     * viewModel.j.
     */
    public boolean isForgetPasswordMode = false;
    public int loginType; // 当前登录或注册类型，1 = 注册，2 = 登录

    public BottomDateSelectDialog dateSelectDialog; //日期选择弹窗
    /**
     * After initData this points at the same object as dateSelectDialog.
     */
    public BottomDateSelectDialog birthdayDialog;
    public LoginMultiDelegate delegate;
    public boolean showWhatsAppEntrance = false;
    public ForgetPasswordBottomDialog forgetPasswordDialog;

    public boolean requiredBirthday = false; // 是否强制年龄

    /**
     * 创建LoginMultiFragment实例，用于登录或注册
     *
     * @param loginType           登录或注册类型，1 = 注册，2 = 登录
     * @param showWhatsAppEntrance 是否显示 WhatsApp 注册入口
     * @param requiredBirthday    是否要求生日信息
     * @return 配置好的 LoginMultiFragment 实例
     */
    public static LoginMultiFragment newInstance(int loginType, boolean showWhatsAppEntrance, boolean requiredBirthday) {
        LoginMultiFragment fragment = new LoginMultiFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in handleArguments, which falls back to type 1 and
        // false flags when a key is missing.
        args.putInt("login_multi_fragment_type", loginType);
        args.putBoolean("isShowWhatsAppEntrance", showWhatsAppEntrance);
        args.putBoolean("isRequiredBirthday", requiredBirthday);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 处理传入参数
     */
    @Override
    public final void handleArguments(@NonNull Bundle arguments) {
        loginType = arguments.getInt("login_multi_fragment_type", 1);
        showWhatsAppEntrance = arguments.getBoolean("isShowWhatsAppEntrance", false);
        requiredBirthday = arguments.getBoolean("isRequiredBirthday", false);
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        if (showWhatsAppEntrance) {
            binding.llWhatsappSwitch.setVisibility(View.VISIBLE);
        } else {
            binding.llWhatsappSwitch.setVisibility(View.GONE);
        }

        // 根据 requiredBirthday 标识动态设置 etAge 的 hint
        if (requiredBirthday) {
            // Only the hint changes here; validateAge is what enforces the requirement.
            binding.etAge.setHint(R.string.framework_birthday_orgrequired);
        } else {
            binding.etAge.setHint(R.string.common_birthday);
        }

        //初始化生日选择控件
        dateSelectDialog = new BottomDateSelectDialog(mContext);
        // The instanceof chain picks the PopupType from the dialog's class; the first match wins,
        // and if none matches the field keeps PopupInfo's default.
        PopupInfo datePopupInfo = new PopupInfo();
        BasePopupView datePopup = dateSelectDialog;
        if (datePopup instanceof CenterPopupView) {
            datePopupInfo.popupType = PopupType.Center;
        } else if (datePopup instanceof BottomPopupView) {
            datePopupInfo.popupType = PopupType.Bottom;
        } else if (datePopup instanceof AttachPopupView) {
            datePopupInfo.popupType = PopupType.AttachView;
        } else if (datePopup instanceof ImageViewerPopupView) {
            datePopupInfo.popupType = PopupType.ImageViewer;
        } else if (datePopup instanceof PositionPopupView) {
            datePopupInfo.popupType = PopupType.Position;
        }
        // The dialog gets a fresh PopupInfo here, before the date listener is attached.
        datePopup.popupInfo = datePopupInfo;
        birthdayDialog = dateSelectDialog;
        dateSelectDialog.setOnDateSelectListener(new DateSelectListener(this));

        // 类型为2时开启忘记密码模式
        isForgetPasswordMode = loginType == 2;
        // 忘记密码控件只有 重置密码的UI模式才有
        if (isForgetPasswordMode) {
            forgetPasswordDialog = new ForgetPasswordBottomDialog(mContext);
        }
        // 根据当前登录或注册类型，设置相应的按钮文本
        if (loginType == 1) {
            binding.btnSignUp.setText(getString(R.string.framework_login));
            binding.tvForgetPasswd.setVisibility(View.GONE);
            binding.etAge.setVisibility(View.VISIBLE);
            if (getResources().getBoolean(R.bool.url_is_br)) {
                binding.etCpf.setVisibility(View.VISIBLE);//巴西的税号在注册UI需要显示
            } else {
                binding.etCpf.setVisibility(View.GONE);
            }
            binding.etName.setHint(R.string.framework_signup_signupmail);
            binding.tvSwitchWhatsapp.setText(getString(R.string.framework_signup_whatsapp));
        } else {
            binding.btnSignUp.setText(getString(R.string.framework_next));
            binding.tvForgetPasswd.setVisibility(getResources().getBoolean(R.bool.url_is_xj) ? View.VISIBLE : View.GONE);
            binding.etAge.setVisibility(View.GONE);
            binding.etCpf.setVisibility(View.GONE);
            binding.etName.setHint(R.string.framework_addshipaddress_emailtip);
            binding.tvSwitchWhatsapp.setText(getString(R.string.framework_signup_emailsignup));
        }
        //根据站点设置CPF输入框的输入限制
        if (EnvSuffixHelper.isCpfType()) {
            binding.etCpf.setLimitation(".-");
            binding.etCpf.setMaxLength(14);//CPF最多输入14位
        } else if (EnvSuffixHelper.isCnpjType()) {
            //cnpj
            binding.etCpf.setLimitation("");
            binding.etCpf.setMaxLength(18);//cnpj最多输入18位
        }

        // 设置 cpf焦点监听
        binding.etCpf.setCustomFocusChangeListener(new CpfFocusChangeListener(this));
        // 监听输入框内容变化
        binding.etCpf.addTextChangedListener(new CpfTextWatcher(this));
        // 监听用户名输入框焦点变化
        binding.etName.setOnFocusChangeListener(new NameFocusChangeListener(this));
        //监听密码输入框焦点变化
        binding.etPassword.setOnFocusChangeListener(new PasswordFocusChangeListener(this));
        //标记"复制/剪贴板"操作
        binding.etPassword.setOnClipboardOperationListener(new EditTextSuper.OnClipboardOperationListener() {
            @Override
            public final void onClipboardOperation() {
                // The cast requires the host to be LoginMultiActivity, otherwise it throws
                // ClassCastException; the null check covers a fragment no longer attached when the
                // clipboard action fires.
                LoginMultiActivity loginActivity = (LoginMultiActivity) getActivity();
                if (loginActivity != null) {
                    loginActivity.clipboardClearPending = true;
                }
            }
        });
        //点击age输入框 展示日期选择
        binding.etAge.setOnClickListener(new TermsClickListener(this, 1));
        // The null check matters because the dialog is only created in forget-password mode, so in
        // the other mode tvForgetPasswd gets no listener here.
        if (isForgetPasswordMode && forgetPasswordDialog != null) {
            forgetPasswordDialog.setOnEmailConfirmListener(new EmailConfirmListener(this));
            // ForgetPasswordBottomDialog 设置相应的 popupInfo
            PopupInfo forgetPopupInfo = new PopupInfo();
            final BasePopupView popup = forgetPasswordDialog;
            if (popup instanceof CenterPopupView) {
                forgetPopupInfo.popupType = PopupType.Center;
            } else if (popup instanceof BottomPopupView) {
                forgetPopupInfo.popupType = PopupType.Bottom;
            } else if (popup instanceof AttachPopupView) {
                forgetPopupInfo.popupType = PopupType.AttachView;
            } else if (popup instanceof ImageViewerPopupView) {
                forgetPopupInfo.popupType = PopupType.ImageViewer;
            } else if (popup instanceof PositionPopupView) {
                forgetPopupInfo.popupType = PopupType.Position;
            }
            popup.popupInfo = forgetPopupInfo;
            binding.tvForgetPasswd.setOnClickListener(new ForgetPasswordClickListener(this, popup));
        }

        //登录或注册按钮
        binding.btnSignUp.setOnClickListener(new GoogleClickListener(this, 2));
    }

    @Override
    public final void initViewObservable() {
        super.initViewObservable();

        // 忘记密码接口数据回调
        if (isForgetPasswordMode && forgetPasswordDialog != null) {
            // Relies on initData having already set isForgetPasswordMode and created the dialog;
            // if either is missing, j is not observed.
            viewModel.j.observe(
                    this, new PayClickListener(this, 1));
        }

        // Login and sign-up results arrive through viewModel.d in both modes.
        viewModel.d.observe(this, new LoginResultObserver(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 页面可见时，从缓存中加载账号名称
        binding.etName.setText(LoginCache.getInstance().userName);
        // Restores the show-password toggle saved in onStop; on a first visit both values come
        // from LoginCache's initial state.
        binding.etPassword.setShowPassword(LoginCache.getInstance().showPassword);
        // 清空密码输入框，不缓存输入的密码
        binding.etPassword.setText("");
    }

    @Override
    public final void onStop() {
        // 页面不可见时，缓存账号名称和密码是否需要明文显示
        LoginCache.getInstance().showPassword = binding.etPassword.showPassword;
        // An empty name field is cached as an empty string, which replaces any earlier name, so
        // onResume writes back an empty field.
        if (TextUtils.isEmpty(binding.etName.getText())) {
            LoginCache.getInstance().userName = "";
        } else {
            LoginCache.getInstance().userName = binding.etName.getText().toString();
        }
        super.onStop();
    }

    @Override
    public final void setOnClickListener() {
        // Adds the WhatsApp entry handler after the base class's own click setup; the row stays
        // hidden unless showWhatsAppEntrance is true.
        super.setOnClickListener();
        // WhatsApp入口点击
        binding.llWhatsappSwitch.setOnClickListener(
                new ButtonTipClickListener(this, 2));
    }

    /**
     * 校验生日选择（年龄框）
     *
     * @return true 校验通过 false 校验不通过
     */
    public final boolean validateAge() {
        // Fails only when a birthday is required and the field is empty; an optional empty field,
        // or any filled one, passes and clears the error state.
        if (requiredBirthday && StringUtils.isEmpty(binding.etAge.getEditableText().toString())) {
            binding.tvErrorAge.setVisibility(View.VISIBLE);
            binding.etAge.setBackgroundResource(R.drawable.address_details_error_idle_bg);
            return false;
        }
        binding.tvErrorAge.setVisibility(View.GONE);
        binding.etAge.setBackgroundResource(R.drawable.address_details_wrong_clear_bg);
        return true;
    }

    /**
     * Formats dates as day-month-year, for example 5 March 1990 becomes 05-03-1990, using the
     * locale from EnvSuffixHelper.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", EnvSuffixHelper.getLocale());
    public String pendingText = "";
}
