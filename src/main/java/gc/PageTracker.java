package gc;

import android.os.Bundle;

import appcontext.AppContextHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports that a page was shown, under its path and (where it has one) the id it shows.
 */
public final class PageTracker {

    private PageTracker() {
    }

    public static void trackPage(String pagePath, String pageId) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, pagePath);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, pageId);
        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
