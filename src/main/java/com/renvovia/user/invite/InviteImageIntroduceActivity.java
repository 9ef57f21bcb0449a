/*
 * Shows an invite introduction page made of up to three pictures. It fetches a list of image
 * bodies from InviteApi and passes the response through handler classes built with the shared
 * InviteViewModel. It also watches that view model's imagesLiveData. When a list arrives, it sizes
 * each of the first three images to full screen width, keeps the image's aspect ratio, and loads
 * it into iv01, iv02 and iv03.
 */
package com.renvovia.user.invite;

import appcontext.AppContextHolder;
import util.DensityUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import bi.ButtonTipClickListener;

import ci.ResponseBodyFunction;

import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.body.common.ImageCommonBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.R;
import com.renvovia.user.databinding.InvitePictureIntroduceActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import gi.ViewModelFinallyAction;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.List;
import java.util.Objects;

import ji.InvitePictureObserver;
import ji.InvitePictureResponseHandler;
import ji.InvitePictureStateHandler;
import ji.InvitePictureSubscribeHandler;

import al.IoScheduler;

import fi.LoginBackClickListener;

import image.ImageLoader;

import io.reactivex.rxjava3.core.Observable;

import page.PageName;

/**
 * overview：邀请
 */
@PageName("invite/introduce")
@RouterAnno(host = "user", path = "invite_picture_introduce_activity")
public class InviteImageIntroduceActivity extends RenvoviaBaseActivity<InviteViewModel, InvitePictureIntroduceActivityBinding> {

    /**
     * Offset of the first picture in the list. The observer reads this index and the two after it.
     */
    private static final int DEFAULT_INDEX = 0;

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
        binding.rlToolbar.tvToolbarTitle.setText(R.string.invite_introduce);
        // Requests the introduce pictures and hands the result to the view model
        InviteViewModel viewModel = this.viewModel;
        // The service comes from the view model's lifecycleHolder, so the request goes through the
        // same holder that the view model's own requests use.
        Observable<HttpResponse<List<ImageCommonBody>>> invitePicture = viewModel.lifecycleHolder.getService(InviteApi.class)
                .getInvitePicture();
        // Subscription and downstream delivery both use IoScheduler.b, so every handler in the
        // chain below runs on that scheduler.
        Observable<HttpResponse<List<ImageCommonBody>>> observeOn = invitePicture
                .subscribeOn(IoScheduler.b)
                .observeOn(IoScheduler.b);
        Objects.requireNonNull(observeOn, "source is null");
        // The handlers run in this order. InvitePictureResponseHandler maps each response, and
        // ResponseBodyFunction supplies a replacement source on error.
        // InvitePictureSubscribeHandler runs when the chain is subscribed, and
        // InvitePictureStateHandler sees each mapped item. ViewModelFinallyAction runs once on
        // completion, error or dispose, and InvitePictureObserver receives the result.
        new ObservableDoOnLifecycle<>(new ObservableOnErrorNext<>(new ObservableMap<>(observeOn, new InvitePictureResponseHandler(viewModel, 0)), new ResponseBodyFunction(1)),
                new InvitePictureSubscribeHandler(viewModel), Functions.EMPTY_ACTION)
                .doOnNext(new InvitePictureStateHandler(viewModel, 0))
                .doFinally(new ViewModelFinallyAction(viewModel, 1))
                .subscribe(new InvitePictureObserver(viewModel, AppContextHolder.getContext()));
    }

    @Override
    public final void initListeners() {
        binding.rlToolbar.ivToolbarLeft.setOnClickListener(new ButtonTipClickListener(this, 1));
        binding.iv02.setOnClickListener(new LoginBackClickListener(this, 1));
    }

    @Override
    public final void initViewObservable() {
        // Null entries are skipped, but the list must hold at least three entries. Calling get(1)
        // or get(2) on a shorter list throws IndexOutOfBoundsException.
        viewModel.imagesLiveData.observe(this, imageCommonBodies -> {
            if (imageCommonBodies.get(DEFAULT_INDEX) != null) {
                loadScaledImage(imageCommonBodies.get(DEFAULT_INDEX), binding.iv01);
            }
            if (imageCommonBodies.get(DEFAULT_INDEX + 1) != null) {
                loadScaledImage(imageCommonBodies.get(DEFAULT_INDEX + 1), binding.iv02);
            }
            if (imageCommonBodies.get(DEFAULT_INDEX + 2) != null) {
                loadScaledImage(imageCommonBodies.get(DEFAULT_INDEX + 2), binding.iv03);
            }

        });
    }

    private void loadScaledImage(ImageCommonBody body, ImageView targetImageView) {
        // The ratio is computed as a float, so integer division does not truncate it. For example,
        // a 750x1500 image gives 2.0, and on a 1080-pixel-wide screen the view becomes 1080x2160.
        // A width of 0 gives Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or
        // 0.
        float aspectRatio = (float) body.getHeight() / body.getWidth();
        ViewGroup.LayoutParams params = targetImageView.getLayoutParams();
        params.width = DensityUtils.getScreenWidth();
        params.height = (int) (params.width * aspectRatio);
        // The new layout params must be set back on the view for the resize to take effect before
        // the image is loaded.
        targetImageView.setLayoutParams(params);
        ImageLoader.getInstance().loadImage(targetImageView, body.getImageUrl());
    }

}
