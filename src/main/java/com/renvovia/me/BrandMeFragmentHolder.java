/*
 * Wraps one BrandMeFragment in a final field and adds no behaviour.
 */
package com.renvovia.me;

public final class BrandMeFragmentHolder {
    public final BrandMeFragment fragment;

    public BrandMeFragmentHolder(BrandMeFragment fragment) {
        this.fragment = fragment;
    }
}
