package com.renvovia.base;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import androidx.viewbinding.ViewBinding;

import com.renvovia.common.mvvm.MvvmBaseActivity;
import com.renvovia.common.mvvm.MvvmBaseViewModel;

import g6.a_2;
import g6.b_2;

import java.util.HashSet;

/**
 * description: 增加SplitCompat配置
 */
public abstract class RenvoviaBaseActivity<VM extends MvvmBaseViewModel, V extends ViewBinding> extends MvvmBaseActivity<VM,V> {

    /**
     * Runs after super so the base context is in place. With no instance from a_2.e it sets up
     * both the application context and this activity. Otherwise it adds the recorded splits to
     * this activity only.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a_2 compat = (a_2) a_2.e.get();
        if (compat == null) {
            if (getApplicationContext() != null) {
                a_2.c(getApplicationContext(), false);
            }
            a_2.c(this, false);
        }else {
            // 为当前 Activity 安装已加载的 split
            b_2 helper = compat.d;
            HashSet splits;
            // Copies the set under its lock so the loop works on a snapshot, and the lock on
            // compat.c is not held while installing.
            synchronized (compat.c) {
                splits = new HashSet<>(compat.c);
            }
            synchronized (helper) {
                // Disk access is allowed for the install. The saved policy is restored in finally,
                // but only if it was read successfully.
                StrictMode.ThreadPolicy policy = null;
                try {
                    policy = StrictMode.getThreadPolicy();
                    StrictMode.allowThreadDiskReads();
                    StrictMode.allowThreadDiskWrites();
                } catch (Exception e) {
                    Log.i("SplitCompat", "Unable to set up strict mode.", e);
                }
                try {
                    HashSet files = new HashSet<>();
                    for (String split : (HashSet<String>) splits) {
                        files.add(helper.a.a(split));
                    }
                    helper.a(this, files);
                } catch (Exception e) {
                    Log.e("SplitCompat", "Error installing additional splits", e);
                } finally {
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                }
            }
        }
    }

}
