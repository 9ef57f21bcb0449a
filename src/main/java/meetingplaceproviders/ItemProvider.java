/*
 * Each bind looks up the row's component and shows its first entry on top through
 * SpacingProvider.bindImage. It then builds a fresh horizontal MeetingPlaceHorizontalTwoAdapter
 * from the component's goods and activity id. The one onBindClickListener gets both the top
 * image's taps and the strip's taps, so it must be assigned before rows bind.
 */
package meetingplaceproviders;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.goods.R;
import com.renvovia.goods.action.adapter.MeetingPlaceHorizontalTwoAdapter;

import java.util.List;

import cardprovider.CardProvider;
import goodsitem.GoodsMultiItem;
import tb.ItemClickListener;
import tf.ListItem;

/**
 * The goods strip row of the venue page: the component's first configured image on top, its goods
 * in a horizontal list (MeetingPlaceHorizontalTwoAdapter) ending in a "more" tile; taps are told
 * to onBindClickListener for tracking. Its binding ends the page's render measurement.
 */
public class ItemProvider extends BaseItemProvider<ListItem, BaseViewHolder> {
    /**
     * This is the view type the multi-provider list uses to pick this provider, so it must stay
     * distinct from the other venue providers' types (4, 5, 6, 7, 9, 10).
     */
    public static final int VIEW_TYPE = 8;

    public final Pager pager;
    public ItemClickListener onBindClickListener;

    public ItemProvider(Pager pager) {
        this.pager = pager;
    }

    @Override
    public int viewType() {
        return VIEW_TYPE;
    }

    @Override
    public int layout() {
        return R.layout.action_item_type_horizontal_two;
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem data, int position) {
        // A row without a component renders nothing and also skips the render report below.
        MeetingPlaceResponseBody.ComponentBean component = CardProvider.componentOf(data);
        if (component == null) {
            return;
        }
        List<MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean> entries = CardProvider.entriesOf(data);
        if (!entries.isEmpty()) {
            SpacingProvider.bindImage((ImageView) helper.getView(R.id.iv_top), component, entries.get(0), 0, onBindClickListener);
        }
        // A new layout manager and adapter are made on every bind, so a recycled row never shows
        // the previous component's goods.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        // A null venue id is passed as 0.
        MeetingPlaceHorizontalTwoAdapter adapter = new MeetingPlaceHorizontalTwoAdapter(
                GoodsMultiItem.of(component.getItems(), component.getActivityId()),
                component.getMeetingPlaceId() == null ? 0 : component.getMeetingPlaceId(), component.getId(), component.getPlateType());
        adapter.onItemClickListener = onBindClickListener;
        recyclerView.setAdapter(adapter);
        // The render end is reported on every bind of this row, not only the first. The null check
        // lets the provider be built without a Pager.
        if (pager != null) {
            pager.reportRenderEnd();
        }
    }
}
