package meetingplace;

import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.goods.action.adapter.MeetingPlaceListAdapter;

import cardprovider.CardProvider;

/** Kind 1: a tap on a page of the venue list's banner row, handed to the adapter's card listener. */
public final class BannerListener implements CardProvider.CardListener {
    private final MeetingPlaceListAdapter<?> adapter;
    private final int kind;

    public BannerListener(MeetingPlaceListAdapter<?> adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onCardClick(MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean entry, int position) {
        if (adapter.loadMoreBinder != null) {
            adapter.loadMoreBinder.onCardClick(entry, position);
        }
    }
}
