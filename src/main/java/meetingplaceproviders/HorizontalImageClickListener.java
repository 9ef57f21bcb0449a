package meetingplaceproviders;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.goods.action.adapter.MeetingPlaceHorizontalAdapter;

import cardprovider.CardProvider;

/**
 * A tap on an image of a venue sideways image row: its link opens, and the tap is handed to the
 * row adapter's click listener as "image:<position>" of the row's venue component.
 */
public final class HorizontalImageClickListener implements View.OnClickListener {
    private final MeetingPlaceHorizontalAdapter adapter;
    private final BaseViewHolder helper;
    private final MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean item;

    public HorizontalImageClickListener(MeetingPlaceHorizontalAdapter adapter, BaseViewHolder helper,
                                        MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean item) {
        this.adapter = adapter;
        this.helper = helper;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        CardProvider.open(view.getContext(), item);
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(CardProvider.trackingName(adapter.venueId, adapter.sourceId),
                    "image:" + helper.getAbsoluteAdapterPosition());
        }
    }
}
