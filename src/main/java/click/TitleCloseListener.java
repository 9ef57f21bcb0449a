package click;

import android.view.View;

import com.renvovia.order.result.view.OrderResultActivity;

import com.xiaojinzi.component.impl.Router;

import loginstore.LoginStore;

/**
 * The button: a logged-in user is done and leaves; a guest goes to log in to track the order.
 */
public final class TitleCloseListener implements View.OnClickListener {
    public final OrderResultActivity activity;
    public final int kind;

    public TitleCloseListener(OrderResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (!LoginStore.getInstance().isLoggedIn()) {
            Router.with(activity).host("user").path("login").forward();
        }
        activity.finish();
    }
}
