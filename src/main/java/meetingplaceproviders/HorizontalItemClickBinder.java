package meetingplaceproviders;

import android.view.View;

import com.renvovia.goods.action.adapter.MeetingPlaceHorizontalTwoAdapter;
import com.xiaojinzi.component.impl.Router;

import cardprovider.CardProvider;
import goodsitem.GoodsMultiItem;

/**
 * A tap on the "more" tile that ends a venue goods strip: the strip's activity list opens, and the
 * tap is handed to the strip adapter's click listener as "more".
 */
public final class HorizontalItemClickBinder implements View.OnClickListener {
    private final MeetingPlaceHorizontalTwoAdapter adapter;
    private final GoodsMultiItem item;

    public HorizontalItemClickBinder(MeetingPlaceHorizontalTwoAdapter adapter, GoodsMultiItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Router.with(view.getContext()).host("goods").path("action_list_activity").putInt("activity_id", item.getActivityId()).forward();
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(CardProvider.trackingName(adapter.venueId, adapter.sourceId), "more");
        }
    }
}
