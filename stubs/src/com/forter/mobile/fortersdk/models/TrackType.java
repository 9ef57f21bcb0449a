// Stand-in for the Forter fraud-prevention SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): the kinds of user action that the app reports.
package com.forter.mobile.fortersdk.models;

public enum TrackType {
    ACCOUNT_LOGIN,
    ACCOUNT_LOGOUT,
    ACCOUNT_ID_ADDED,
    ADD_TO_CART,
    REMOVE_FROM_CART,
    SEARCH_QUERY,
    WEBVIEW_TOKEN
}
