/*
 * Adapts FragmentCallback to BrandMeFragment by forwarding the scroll offset to
 * updateToolBarAlpha.
 */
package com.renvovia.me;

import callback.FragmentCallback;

public final class BrandMeFragmentCallbackImpl implements FragmentCallback {
    public final BrandMeFragment fragment;

    public BrandMeFragmentCallbackImpl(BrandMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateToolBarAlpha(int scrollY, int dy) {
        // dy is dropped, so only scrollY reaches the fragment.
        fragment.updateToolBarAlpha(scrollY);
    }
}
