/*
 * Forwards cart refresh requests to the shopping cart screen; the ServiceAnno annotation registers
 * it as the single ShoppingCartService, and each method acts only when handed a
 * ShoppingCartFragment and ignores any other fragment, including null.
 */
package com.renvovia.cart.service;

import androidx.fragment.app.Fragment;

import com.renvovia.cart.view.ShoppingCartFragment;
import com.xiaojinzi.component.anno.ServiceAnno;

import service.ShoppingCartService;

/**
 * 购物车内服务
 */
@ServiceAnno(value = ShoppingCartService.class, singleTon = true)
public class ShoppingCartFragmentServiceImpl implements ShoppingCartService {

    @Override
    public void updateCartItemCount(Fragment fragment) {
        if (fragment instanceof ShoppingCartFragment) {
            final ShoppingCartFragment resultFragment = (ShoppingCartFragment) fragment;
            // A cart fragment's toolbar title is refreshed to reflect the new item count.
            resultFragment.updateToolbarTitle();
        }
    }

    @Override
    public void updateFragmentData(Fragment fragment) {
        if (fragment instanceof ShoppingCartFragment) {
            final ShoppingCartFragment resultFragment = (ShoppingCartFragment) fragment;
            // The cart fragment reloads its data through its retry path.
            resultFragment.onLoadRetry();
        }
    }
}
