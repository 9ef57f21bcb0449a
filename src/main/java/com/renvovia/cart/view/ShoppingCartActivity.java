/*
 * Cart screen that hosts a ShoppingCartFragment and is reachable through the
 * "cart/shopping_cart_activity" route. At setup it finds the fragment by container id, gives it an
 * empty argument bundle and turns on its toolbar icon. A new intent makes the fragment reload, and
 * destroying the screen broadcasts a cart refresh event.
 */
package com.renvovia.cart.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh;
import com.renvovia.cart.R;
import com.renvovia.cart.databinding.ShoppingCartActivityBinding;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;
import com.xiaojinzi.component.anno.RouterAnno;

import org.greenrobot.eventbus.EventBus;

@RouterAnno(
        host = "cart",
        path = "shopping_cart_activity"
)
public class ShoppingCartActivity extends RenvoviaBaseActivity<ShoppingCartViewModel, ShoppingCartActivityBinding> {
    public ShoppingCartFragment shoppingCartFragment;

    @Override
    public final void onDestroy() {
        // Posted before super.onDestroy, so other EventBus subscribers can reload cart data once
        // this screen closes.
        EventBus.getDefault().post(new EventBusShoppingCartRefresh());
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new launch data, not the one
        // that first created the activity.
        setIntent(intent);
        // The field may be null here, so it falls back to a lookup by fragment tag. If neither
        // lookup finds the fragment, no refresh happens.
        if (shoppingCartFragment == null) {
            shoppingCartFragment = (ShoppingCartFragment) getSupportFragmentManager().findFragmentByTag("fragment_tag_shopping_cart");
        }
        if (shoppingCartFragment != null) {
            shoppingCartFragment.onEventBusShoppingCartRefresh(null);
        }
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        // Here the fragment is found by its container id, while onNewIntent looks it up by tag.
        // The argument bundle is empty and replaces any arguments the fragment had.
        shoppingCartFragment = (ShoppingCartFragment) getSupportFragmentManager().findFragmentById(R.id.shopping_cart_nav_host_fragment);
        Bundle bundle = new Bundle();
        if (shoppingCartFragment != null) {
            shoppingCartFragment.setArguments(bundle);
            shoppingCartFragment.showToolbarIcon = true;
        }
    }
}
