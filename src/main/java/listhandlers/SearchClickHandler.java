/*
 * Opens the search page through the component router (host goods, path search_activity) when the
 * personal page's search view is tapped. The personal page is not finished.
 */
package listhandlers;

import android.view.View;

import com.xiaojinzi.component.impl.Router;

import com.renvovia.goods.personalization.PersonalMainActivity;

/** The personal page's search button opens the search page. */
public final class SearchClickHandler implements View.OnClickListener {
    private final PersonalMainActivity activity;
    private final int kind;

    public SearchClickHandler(PersonalMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Router.with(activity).host("goods").path("search_activity").forward();
    }
}
