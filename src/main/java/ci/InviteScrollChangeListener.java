package ci;

import android.graphics.Color;

import androidx.core.widget.NestedScrollView;

import com.renvovia.user.invite.InviteMainActivity;

/** The invite page scrolls: the toolbar fades from clear to the page's red over the first 200 pixels. */
public final class InviteScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final InviteMainActivity activity;

    public InviteScrollChangeListener(InviteMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int alpha = Math.min(255, Math.max(0, scrollY * 255 / 200));
        activity.binding.rlToolbar.getRoot().setBackgroundColor(Color.argb(alpha, 0xEF, 0x34, 0x4D));
    }
}
