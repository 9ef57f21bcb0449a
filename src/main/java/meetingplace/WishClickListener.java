/*
 * Tapping the venue page's wish-list button routes from the venue activity to the wish-list page
 * of the goods module.
 */
package meetingplace;

import android.view.View;

import com.xiaojinzi.component.impl.Router;

import com.renvovia.goods.action.MeetingPlaceActivity;

/** The venue page's wish-list button opens the wish list. */
public final class WishClickListener implements View.OnClickListener {
    private final MeetingPlaceActivity activity;
    private final int kind;

    public WishClickListener(MeetingPlaceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // No extras go with the route, so no venue data reaches the wish-list page.
        Router.with(activity).host("goods").path("add_wish_list_activity").forward();
    }
}
