package meetingplaceproviders;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.goods.R;

import java.util.List;

import cardprovider.CardProvider;
import image.ImageLoader;
import tb.ItemClickListener;
import tf.ListItem;

/**
 * The single-image row of the venue page: the component's first configured image, full width; a
 * tap opens its link and is told to onItemClickListener for tracking.
 */
public class SpacingProvider extends BaseItemProvider<ListItem, BaseViewHolder> {
    public static final int VIEW_TYPE = 5;

    public ItemClickListener onItemClickListener;

    @Override
    public int viewType() {
        return VIEW_TYPE;
    }

    @Override
    public int layout() {
        return R.layout.action_item_type_image_single;
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem data, int position) {
        List<MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean> entries = CardProvider.entriesOf(data);
        if (!entries.isEmpty()) {
            bindImage((ImageView) helper.itemView, CardProvider.componentOf(data), entries.get(0), 0, onItemClickListener);
        }
    }

    /** Shows an entry's image; a tap opens its link and is told to the listener as "image:<index>". */
    public static void bindImage(ImageView imageView, MeetingPlaceResponseBody.ComponentBean component,
                                 MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean entry, int index, ItemClickListener listener) {
        ImageLoader.getInstance().loadImage(imageView, entry.getImageUrl());
        imageView.setOnClickListener(view -> {
            CardProvider.open(view.getContext(), entry);
            if (listener != null) {
                listener.onItemClick(CardProvider.trackingName(component == null ? null : component.getMeetingPlaceId(), entry.getComponentId()), "image:" + index);
            }
        });
    }
}
