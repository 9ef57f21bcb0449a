/*
 * Notification settings screen reached through the user router host. initWithBundle sets the title
 * and a default area code, starts the settings request through the view model, and builds the list
 * adapter and phone change dialog. initViewObservable routes the view model's notification live
 * data to NotificationDataObserver, which fills the phone fields and the list. initListeners wires
 * the toolbar back button and the phone row to NotificationClickListener. The observer and
 * listeners read notificationAdapter and phoneChangeDialog, so both must be set before data
 * arrives or the phone row is clicked.
 */
package com.renvovia.user.main.view;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import android.os.Bundle;

import appcontext.AppContextProvider;
import app.bridge.TaggedDelegate;
import page.PageName;
import app.user.UserMainObserver;
import app.user.UserMainRequestHandler;
import app.user.UserMainRunnable;
import usermain.UserMainModel;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.renvovia.android.site.SiteConfigHolder;
import com.renvovia.base.RenvoviaBizActivity;
import com.renvovia.basemodule.dialog.NotificationListAdapter;
import com.renvovia.basemodule.dialog.NotificationPhoneChangeDialog;
import com.renvovia.business.locale.CountryManager;
import com.renvovia.user.databinding.NotificationSettingActivityBinding;
import com.renvovia.user.main.viewmodel.UserMainViewModel;
import com.xiaojinzi.component.anno.RouterAnno;


import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

@PageName("personal/setting/notification")
@RouterAnno(host = "user", path = "setting_notification_activity")
public class NotificationSettingActivity extends RenvoviaBizActivity<UserMainViewModel, NotificationSettingActivityBinding> {
    public static final int closeCode = 0;
    public NotificationListAdapter notificationAdapter;
    /**
     * Passed to the adapter when it is built, so the list starts with this empty list until a
     * response replaces the data.
     */
    public final ArrayList notificationItems = new ArrayList<>();
    /**
     * Built in initWithBundle and shown by NotificationClickListener mode 1 only while it is
     * dismissed.
     */
    public NotificationPhoneChangeDialog phoneChangeDialog;

    @Override
    public final void initViewObservable() {
        ((UserMainViewModel) this.viewModel).notificationLiveData.observe(this, new NotificationDataObserver(this));
    }

    @Override
    public final void initListeners() {
        // Mode 0 finishes the activity, and mode 1, on the phone row, opens the phone change
        // dialog.
        this.binding.rlToolbar.setLeftClickListener(new NotificationClickListener(this, 0));
        this.binding.llPhoneChange.setOnClickListener(new NotificationClickListener(this, 1));
    }

    @Override
    public final void setupStatusBar() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        // A status bar color of 0 is fully transparent ARGB, and statusBarDarkFont asks for dark
        // icons and text on the bar.
        immersionBar.getBarParams().statusBarColor = 0;
        immersionBar.statusBarView(this.binding.statusBar);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(com.renvovia.common.R.color.common_black).init();
    }

    @Override
    public final void initWithBundle(Bundle bundle) {
        this.binding.rlToolbar.setTitle(com.renvovia.android.infrastructure.i18n.R.string.me_settings_sectitle_notificationSettings);
        // The default area code comes from the site config for the current country. If the map has
        // no entry, the null makes the TextView show empty text until the response sets a prefix.
        this.binding.tvPhoneAreaCode.setText((CharSequence) SiteConfigHolder.instance.countryPhonePrefixMap.get(CountryManager.getCurrentCountry()));
        UserMainViewModel userMainViewModel = (UserMainViewModel) this.viewModel;
        // The settings request comes from the model held in lifecycleHolder and is composed with
        // ioToMain before the filter and lifecycle hooks are added.
        Observable request = ((UserMainModel) userMainViewModel.lifecycleHolder).getNotificationSettings().compose(com.google.firebase.crashlytics.internal.common.AppHelpers.ioToMain());
        UserMainRequestHandler requestHandler = new UserMainRequestHandler(userMainViewModel, 0);
        // Responses pass through UserMainRequestHandler mode 0 as a filter. A second handler of
        // the same mode runs on subscribe, UserMainRunnable modes 0 and 1 run on terminate and
        // finally, and results go to UserMainObserver mode 2 with the app's error handler config.
        new ObservableFilter<>(request, requestHandler).doOnSubscribe(new UserMainRequestHandler(userMainViewModel, 0)).doOnTerminate(new UserMainRunnable(userMainViewModel, 0)).doFinally(new UserMainRunnable(userMainViewModel, 1))
                .subscribe(new UserMainObserver(userMainViewModel, AppContextProvider.getErrorHandlerConfig(), 2));
        // Fixed size lets the RecyclerView skip re-measuring itself when its items change.
        this.binding.recyclerView.setHasFixedSize(true);
        NotificationListAdapter notificationListAdapter = new NotificationListAdapter(this.notificationItems);
        this.notificationAdapter = notificationListAdapter;
        this.binding.recyclerView.setAdapter(notificationListAdapter);
        // A choice made in a row is written back to the adapter at that position by
        // NotificationSelectListener.
        this.notificationAdapter.setOnNotificationSelectListener(new NotificationSelectListener(this));
        NotificationPhoneChangeDialog notificationPhoneChangeDialog = new NotificationPhoneChangeDialog(this);
        // Changes made in the dialog go to a TaggedDelegate built with this activity and tag 23.
        notificationPhoneChangeDialog.phoneChangeListener = new TaggedDelegate(this, 23);
        PopupInfo popupInfo = new PopupInfo();
        PopupType popupType = PopupType.Center;
        // The dialog gets a default PopupInfo and is kept in phoneChangeDialog for the click
        // listener to show later.
        notificationPhoneChangeDialog.popupInfo = popupInfo;
        this.phoneChangeDialog = notificationPhoneChangeDialog;
    }
}
