package meetingplaceproviders;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.goods.action.adapter.MeetingPlaceHorizontalTwoAdapter;

import cardprovider.CardProvider;
import goodsitem.GoodsMultiItem;
import nb.HeaderProvider;

/**
 * A tap on a goods card of a venue goods strip: the goods' details page opens, and the tap is
 * handed to the strip adapter's click listener as "goods:<id>:<position>" of the strip's component.
 */
public final class HorizontalItemBinder implements View.OnClickListener {
    private final MeetingPlaceHorizontalTwoAdapter adapter;
    private final GoodsMultiItem item;
    private final BaseViewHolder helper;

    public HorizontalItemBinder(MeetingPlaceHorizontalTwoAdapter adapter, GoodsMultiItem item, BaseViewHolder helper) {
        this.adapter = adapter;
        this.item = item;
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        HeaderProvider.onGoodsTap(view.getContext(), 0, String.valueOf(item.getGoodsId()), false);
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(CardProvider.trackingName(adapter.venueId, adapter.sourceId),
                    "goods:" + item.getGoodsId() + ":" + helper.getAbsoluteAdapterPosition());
        }
    }
}
