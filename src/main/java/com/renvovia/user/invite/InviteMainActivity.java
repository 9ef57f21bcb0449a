/*
 * Runs the invite-friends screen. Setup asks the view model to load invite info and attaches a
 * scroll listener. Seven of the view model's LiveData streams are then bound to observer classes
 * that each receive this activity, and the buttons get listener classes built the same way.
 * addCodeView appends one row per invite code, with a copy button that is bound to that code.
 * buildShareUrl turns invite info and a code into a share link. The public fields inviteInfo and
 * shareDialogs are never assigned inside this class.
 */
package com.renvovia.user.invite;

import util.StringUtils;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import bi.FooterClickListener;
import bi.CountDownTickListenerImpl;
import bi.JoinClickListener;

import ci.InviteScrollChangeListener;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.body.invite.CreateCodeResponseBody;
import com.renvovia.business.body.invite.InviteInfoResponseBody;
import com.renvovia.business.body.share.ShareDialogBean;
import com.renvovia.business.util.ShareHelper;
import com.renvovia.user.R;
import com.renvovia.user.databinding.InviteMainActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import fi.JoinStatusObserver;
import fi.ToolbarBackClickListener;

import hi.ShareClickObserver;

import java.util.List;

import ji.CreateCodeObserver;

import page.PageName;

import bi.BackClickListener;
import bi.ApplyClickListener;
import bi.DismissClickListener;
import bi.CodeListObserver;
import ji.TrackingClickListener;
import ji.ShareDialogsObserver;
import ji.ShareUrlObserver;

/**
 * overview：邀请
 */
@PageName("invite/main")
@RouterAnno(host = "user", path = "invite_main_activity")
public class InviteMainActivity extends RenvoviaBaseActivity<InviteViewModel, InviteMainActivityBinding> {
    public InviteInfoResponseBody inviteInfo;
    public List<ShareDialogBean> shareDialogs;

    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar.with(this)
                .statusBarView(binding.statusBar)
                .transparentStatusBar()
                .navigationBarColor(R.color.color_EF344D)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();

    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        binding.rlToolbar.tvToolbarTitle.setText(R.string.invite_friends);
        // Starts the network request. Its result arrives later through inviteInfoLiveData, which
        // is observed in initViewObservable.
        viewModel.loadInviteInfo();
        binding.scrollView.setOnScrollChangeListener(new InviteScrollChangeListener(this));
    }

    @Override
    public final void initViewObservable() {
        // Each observer gets this activity, so it can touch the binding and the public fields. The
        // int argument is passed through unchanged.
        viewModel.inviteInfoLiveData.observe(this, new CountDownTickListenerImpl(this, 2));
        viewModel.createCodeListLiveData.observe(this, new CodeListObserver(this, 2));
        viewModel.joinStatusLiveData.observe(this, new JoinStatusObserver(this, 1));
        viewModel.createCodeLiveData.observe(this, new CreateCodeObserver(this, 0));
        viewModel.shareDialogsLiveData.observe(this, new ShareDialogsObserver(this, 0));
        viewModel.shareClickLiveData.observe(this, new ShareClickObserver(this, 1));
        viewModel.shareUrlLiveData.observe(this, new ShareUrlObserver(this, 0));
    }

    /**
     * Returns an empty string when there is no info or its url is empty, so callers never receive
     * null from this method.
     */
    public static String buildShareUrl(InviteInfoResponseBody infoResponseBody, String code) {
        if (infoResponseBody == null || StringUtils.isEmpty(infoResponseBody.getUrl())) {
            return "";
        }
        // The code must not be null, because String.concat throws NullPointerException on a null
        // argument. For example, code "AB12" yields the share link followed by "pullAB12".
        String base = ShareHelper.shareLink.concat("pull").concat(code);
        // The info url first gets a pid query parameter. That whole url is then encoded as the
        // value of a url parameter on the base, so its own "?" and "=" do not split the outer
        // query.
        return Uri.parse(base)
                .buildUpon()
                .appendQueryParameter("url", Uri.parse(infoResponseBody.getUrl())
                        .buildUpon()
                        .appendQueryParameter("pid", infoResponseBody.getPid())
                        .build()
                        .toString()
                )
                .build()
                .toString();
    }

    @Override
    public final void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new ToolbarBackClickListener(this, 2));
        binding.btnInviteHistory.setOnClickListener(new BackClickListener(this, 2));
        binding.llInviteHistory.setOnClickListener(new ApplyClickListener(this, 3));
        binding.btnJoin.setOnClickListener(new JoinClickListener(this, 1));
        binding.btnCreateCode.setOnClickListener(new FooterClickListener(this, 1));
        binding.btnShareNow.setOnClickListener(new DismissClickListener(this, 3));
    }

    /**
     * Every call adds one more row and never removes or deduplicates earlier ones, so calling it
     * twice with the same code shows that code twice.
     */
    public final void addCodeView(CreateCodeResponseBody code) {
        View codeView = LayoutInflater.from(this)
                .inflate(R.layout.invite_code_item_view, binding.llContainerCode, false);
        // The view is inflated against the container with attachToRoot false, which gives it the
        // container's layout params, and is then added here exactly once.
        binding.llContainerCode.addView(codeView);
        TextView tvCode01 = codeView.findViewById(R.id.tv_code);
        Button btnCopy = codeView.findViewById(R.id.btn_copy);
        tvCode01.setText(code.getCode());
        // The click listener holds the specific code body, so each row's copy button acts on its
        // own code.
        btnCopy.setOnClickListener(new TrackingClickListener(0, this, code));
    }
}
