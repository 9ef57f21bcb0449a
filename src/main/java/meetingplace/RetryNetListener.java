/*
 * Tapping the venue page's search button routes from the venue activity to the search page of the
 * goods module.
 */
package meetingplace;

import android.view.View;

import com.xiaojinzi.component.impl.Router;

import com.renvovia.goods.action.MeetingPlaceActivity;

/** The venue page's search button opens the search page. */
public final class RetryNetListener implements View.OnClickListener {
    private final MeetingPlaceActivity activity;
    private final int kind;

    public RetryNetListener(MeetingPlaceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // No extras go with the route, so nothing from the venue page is handed to search.
        Router.with(activity).host("goods").path("search_activity").forward();
    }
}
