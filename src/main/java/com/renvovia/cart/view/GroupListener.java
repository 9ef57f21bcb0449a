package com.renvovia.cart.view;

import android.text.TextUtils;

import cartstore.CartStore;

import com.xiaojinzi.component.impl.Router;

import provider.ActionItemProvider;

/**
 * The cart's banner row: the activity image opens the activity, the VIP image the VIP page.
 */
public final class GroupListener implements ActionItemProvider.ActionItemListener {
    public final ShoppingCartFragment fragment;

    public GroupListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrimaryAction() {
        open(CartStore.getInstance().activityLink);
    }

    @Override
    public void onSecondaryAction() {
        open(CartStore.getInstance().vipLink);
    }

    private void open(String link) {
        if (!TextUtils.isEmpty(link)) {
            Router.with(fragment).url(link).forward();
        }
    }
}
