package handlers;

import android.app.Activity;
import android.view.View;

/** A toolbar back (kind 5: the verification result page; kind 0: the review details page) closes the screen. */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
