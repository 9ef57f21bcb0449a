package personalview;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.renvovia.goods.personalization.PersonalMainActivity;

/** While the personal page replaces its rows (isRefreshing), the list takes no touches. */
public final class PersonalTouchListener implements View.OnTouchListener {
    private final PersonalMainActivity activity;

    public PersonalTouchListener(PersonalMainActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return activity.isRefreshing;
    }
}
