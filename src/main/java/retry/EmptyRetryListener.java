package retry;

import android.app.Activity;
import android.view.View;

import com.xiaojinzi.component.impl.Router;

/** Kind 2: the promote page's search button opens the search page. Kind 3: the recall page's back button closes it. */
public final class EmptyRetryListener implements View.OnClickListener {
    private final Activity activity;
    private final int kind;

    public EmptyRetryListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            Router.with(activity).host("goods").path("search_activity").forward();
        } else {
            activity.finish();
        }
    }
}
