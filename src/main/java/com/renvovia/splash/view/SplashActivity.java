/*
 * Splash screen that shows a stored image and then moves on to the home screen. initAnalytics logs
 * the entry time and reads a SplashInfoBody from the launching intent. setupContent uses that body
 * to load the image file and, when the countdown is positive, runs a one-second timer that labels
 * the close button and opens home when it ends. Tapping either close view opens home at once,
 * tapping the image goes to SplashActionListener, and onDestroy cancels the timer.
 */
package com.renvovia.splash.view;

import utils.DateFormatUtils;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.a_2;
import com.renvovia.R;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.body.splash.SplashInfoBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.databinding.SplashActivityBinding;
import com.renvovia.home.view.HomeActivity;

import actions.SplashActionListener;

import java.io.File;

import page.PageName;

import storage.SplashStorage;

@PageName("splash")
public class SplashActivity extends RenvoviaBaseActivity<MvvmBaseViewModel, SplashActivityBinding> {

    public static final int DEFAULT_ADVERT_AD_ID = 0;

    public SplashInfoBody splashInfo;

    public CountDownTimer countDownTimer;

    @Override
    public final void initStatusBar(Activity activity) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.ffdfe2e6)
                .statusBarDarkFont(false)
                .init();
        // The cast requires flBtnClose to sit in a RelativeLayout; setMargins then replaces all
        // four margins, leaving only the top one non-zero.
        ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) this.binding.flBtnClose.getLayoutParams();
        a_2 immersionStatusHeight = new a_2(activity);
        layoutParams.setMargins(0, immersionStatusHeight.a, 0, 0);
        this.binding.flBtnClose.setLayoutParams(layoutParams);
    }

    @Override
    public final void onDestroy() {
        // The timer is null when no splash info or a countdown of zero or less was given;
        // cancelling it stops onFinish from opening home after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void setupContent(@Nullable Bundle savedInstanceState) {
        if (splashInfo != null) {
            // decodeFile returns null when the file is missing or cannot be decoded, which leaves
            // the view without a bitmap instead of failing.
            this.binding.ivSplashView.setImageBitmap(BitmapFactory.decodeFile(SplashStorage.imageDirectory + File.separator + splashInfo.getImageName()));
        }
        if (splashInfo != null && splashInfo.getCountDownTime() > 0) {
            // The extra 100 ms keeps the first label at the full count: with a countdown of 5 the
            // timer runs 5100 ms, so the first tick sees about 5100 ms and shows 5100 / 1000 = 5,
            // then 4, 3, 2 and 1.
            countDownTimer = new CountDownTimer(splashInfo.getCountDownTime() * 1000L + 100L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.btnClose.setText(getString(R.string.app_splash_advert_close, millisUntilFinished / 1000));
                }


                @Override
                public void onFinish() {
                    HomeActivity.startHome(SplashActivity.this, "");
                }
            }.start();
        }
    }

    @Override
    public final void initAnalytics(@Nullable Bundle savedInstanceState) {
        Log.d("测试启动时间", "进入闪屏页时间" + DateFormatUtils.formatCurrentTime("yyyy-MM-dd HH:mm:ss:SSS"));
        if (getIntent() != null) {
            // getSerializableExtra gives null when the extra is absent, and setupContent then
            // shows no image and starts no timer.
            splashInfo = (SplashInfoBody) getIntent().getSerializableExtra("splash_info_body");
        }
    }

    @Override
    public final void bindClickListeners() {
        this.binding.ivSplashView.setOnClickListener(new SplashActionListener(this, 5));
        this.binding.btnClose.setOnClickListener(view -> {
            HomeActivity.startHome(this, "");
        });
        this.binding.flBtnClose.setOnClickListener(view -> {
            HomeActivity.startHome(this, "");
        });


    }

}
