package meetingplace;

import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.goods.action.MeetingPlaceActivity;
import com.renvovia.goods.action.adapter.MeetingPlaceListAdapter;

import app.tracking.TrackingReporter;
import cardprovider.CardProvider;

/**
 * A tap on a configured image of the venue list (a banner page, a grid image). Kind 0: the venue
 * screen opens the image's link and reports the click as "image:<position>" of its component.
 * Kind 2: the tap on a home-styled grid image, handed to the list adapter's card listener.
 */
public final class ArrivalsSpanLookup implements CardProvider.CardListener {
    private final Object owner;
    private final int kind;

    public ArrivalsSpanLookup(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCardClick(MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean entry, int position) {
        if (kind == 2) {
            MeetingPlaceListAdapter<?> adapter = (MeetingPlaceListAdapter<?>) owner;
            if (adapter.loadMoreBinder != null) {
                adapter.loadMoreBinder.onCardClick(entry, position);
            }
            return;
        }
        MeetingPlaceActivity activity = (MeetingPlaceActivity) owner;
        CardProvider.open(activity, entry);
        TrackingReporter.INSTANCE.trackClick(CardProvider.trackingName(activity.meetingPlaceId, entry.getComponentId()), "image:" + position);
    }
}
