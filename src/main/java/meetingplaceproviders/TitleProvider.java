package meetingplaceproviders;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.goods.R;

import java.util.List;

import cardprovider.CardProvider;
import tb.ItemClickListener;
import tf.ListItem;

/**
 * The titled three-image row of the venue page: the component's first configured image is the
 * title, the next three fill the left and the two right places; a tap opens the image's link and is
 * told to onItemClickListener for tracking.
 */
public class TitleProvider extends BaseItemProvider<ListItem, BaseViewHolder> {
    public static final int VIEW_TYPE = 6;

    public ItemClickListener onItemClickListener;

    @Override
    public int viewType() {
        return VIEW_TYPE;
    }

    @Override
    public int layout() {
        return R.layout.action_item_type_image_three;
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem data, int position) {
        List<MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean> entries = CardProvider.entriesOf(data);
        int[] places = {R.id.iv_title, R.id.iv_left, R.id.iv_right_01, R.id.iv_right_02};
        for (int i = 0; i < places.length && i < entries.size(); i++) {
            SpacingProvider.bindImage((ImageView) helper.getView(places[i]), CardProvider.componentOf(data), entries.get(i), i, onItemClickListener);
        }
    }
}
