// Stand-in for the Forter fraud-prevention SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): the kinds of screen that the app reports navigation to.
package com.forter.mobile.fortersdk.models;

public enum NavigationType {
    APP,
    ACCOUNT,
    CART,
    CHECKOUT,
    PRODUCT,
    SEARCH
}
