package com.renvovia.base;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.splitcompat.SplitCompat;

import com.renvovia.common.mvvm.MvvmBaseActivity;
import com.renvovia.common.mvvm.MvvmBaseViewModel;


/**
 * description: 增加SplitCompat配置
 */
public abstract class RenvoviaBaseActivity<VM extends MvvmBaseViewModel, V extends ViewBinding> extends MvvmBaseActivity<VM,V> {

    /**
     * Runs after super so the base context is in place. SplitCompat sets up the application context
     * too when it has no instance yet, and adds the loaded splits to this activity.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SplitCompat.installActivity(this);
    }

}
