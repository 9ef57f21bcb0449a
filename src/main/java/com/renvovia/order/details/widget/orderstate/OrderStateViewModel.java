/*
 * Carries the Confirmation that OrderStateBinder reads on each bind; a null confirmation leaves
 * the state text and image unbound.
 */
package com.renvovia.order.details.widget.orderstate;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.business.bean.order.details.Confirmation;
import com.renvovia.common.mvvm.MvvmBaseViewModel;

public class OrderStateViewModel extends MvvmBaseViewModel {
    public Confirmation confirmation;
    public OrderStateViewModel(@NonNull Application application) {
        super(application);
    }
}
