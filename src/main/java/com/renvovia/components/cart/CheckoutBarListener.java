/*
 * Holds the CheckoutBar it was built for; no CheckoutBarCallback method is overridden here.
 */
package com.renvovia.components.cart;

import checkout.CheckoutBarCallback;

public final class CheckoutBarListener implements CheckoutBarCallback {
    public final CheckoutBar bar;

    public CheckoutBarListener(CheckoutBar bar) {
        this.bar = bar;
    }
}
