package bi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renvovia.business.widget.webview.RouteUrls;
import com.renvovia.user.invite.InviteHistoryActivity;
import com.xiaojinzi.component.impl.Router;

/**
 * Clicks by kind. 2: the invite page's history button opens the invite history. 7: the policy
 * page's privacy row opens the privacy policy in the web page screen, as its other rows do.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            Router.with(activity)
                    .host("business")
                    .path("h5_base_activity")
                    .putString("bundle_key_url", RouteUrls.PrivacyPolicyWebPath)
                    .putInt("bundle_key_load_page_type", 1)
                    .forward();
        } else {
            activity.startActivity(new Intent(activity, InviteHistoryActivity.class));
        }
    }
}
