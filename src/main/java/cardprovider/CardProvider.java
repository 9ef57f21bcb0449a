package cardprovider;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.business.body.common.ImageCommonBody;
import com.renvovia.goods.R;
import com.google.common.reflect.s_2;
import com.renvovia.goods.action.adapter.MeetingPlaceBannerAdapter;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tf.ListItem;

/**
 * The banner row of the venue page: the component's configured images turn as banner pages; a tap
 * on a page is told to itemEventListener with the page's entry and index.
 */
public class CardProvider extends BaseItemProvider<ListItem, BaseViewHolder> {
    public static final int VIEW_TYPE = 3;

    public CardListener itemEventListener;

    /** A tap on a configured image of a venue component (a banner page, a grid image). */
    public interface CardListener {
        void onCardClick(MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean entry, int position);
    }

    @Override
    public int viewType() {
        return VIEW_TYPE;
    }

    @Override
    public int layout() {
        return R.layout.action_item_type_banner;
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem data, int position) {
        List<MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean> entries = entriesOf(data);
        List<ImageCommonBody> images = new ArrayList<>();
        for (MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean entry : entries) {
            images.add(new ImageCommonBody(entry.getImageUrl(), 0, 0, entry.getJumpLink()));
        }
        Banner banner = (Banner) helper.itemView;
        banner.setAdapter(new MeetingPlaceBannerAdapter(images));
        banner.setOnBannerListener((image, index) -> {
            if (itemEventListener != null) {
                itemEventListener.onCardClick(entries.get(index), index);
            }
        });
    }

    /** The component a venue row shows, or null when the row holds none. */
    public static MeetingPlaceResponseBody.ComponentBean componentOf(ListItem row) {
        return row.data instanceof MeetingPlaceResponseBody.ComponentBean ? (MeetingPlaceResponseBody.ComponentBean) row.data : null;
    }

    /** The configured entries of a venue row: its component's, or the row's own single entry. */
    public static List<MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean> entriesOf(ListItem row) {
        if (row.data instanceof MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean) {
            return Collections.singletonList((MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean) row.data);
        }
        MeetingPlaceResponseBody.ComponentBean component = componentOf(row);
        return component == null || component.getConfigInfo() == null ? Collections.emptyList() : component.getConfigInfo();
    }

    /** Opens the page an entry links to, through the app's URL router. */
    public static void open(Context context, MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean entry) {
        if (!TextUtils.isEmpty(entry.getJumpLink())) {
            s_2.navigateTo(context, entry.getJumpLink(), null, null, null, null);
        }
    }

    /** The click-tracking name of a venue component: "VENUE:<venue id>:<component id>". */
    public static String trackingName(Integer venueId, Integer componentId) {
        return "VENUE:" + venueId + ":" + componentId;
    }
}
