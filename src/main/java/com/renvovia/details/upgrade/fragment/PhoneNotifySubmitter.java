/*
 * Captures a fragment and a Pair once, then on each submit hands both to
 * notifyMeObserverRequestSkuGroup, together with the entered phone number and the given TextView.
 */
package com.renvovia.details.upgrade.fragment;

import android.util.Pair;
import android.widget.TextView;

public final class PhoneNotifySubmitter {
    public final GoodsDetailFragment fragment;
    public final Pair pair;

    public PhoneNotifySubmitter(GoodsDetailFragment fragment, Pair pair) {
        this.fragment = fragment;
        this.pair = pair;
    }

    public final void submit(TextView notifyButton, String phoneNumber) {
        NotifyMeObserverKt.notifyMeObserverRequestSkuGroup(fragment, pair, phoneNumber, notifyButton);
    }
}
