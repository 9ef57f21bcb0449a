package personalview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvovia.goods.personalization.PersonalMainActivity;

/** While the personal page's list flings, its images wait; they load again once it slows to a drag or stops. */
public final class PersonalScrollListener extends RecyclerView.OnScrollListener {
    private final PersonalMainActivity activity;

    public PersonalScrollListener(PersonalMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(activity).pauseRequests();
        } else {
            Glide.with(activity).resumeRequests();
        }
    }
}
