package meetingplaceproviders;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.goods.R;

import java.util.List;

import cardprovider.CardProvider;
import image.ImageLoader;
import tf.ListItem;

/**
 * An image of the venue page's two-column image grid (one configured entry per row, half width); a
 * tap is told to loadMoreBinder with the entry and its place in the list.
 */
public class CardClickProvider extends BaseItemProvider<ListItem, BaseViewHolder> {
    public static final int VIEW_TYPE = 9;

    public CardProvider.CardListener loadMoreBinder;

    @Override
    public int viewType() {
        return VIEW_TYPE;
    }

    @Override
    public int layout() {
        return R.layout.action_item_type_grid_two;
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem data, int position) {
        bindEntry((ImageView) helper.itemView, data, position, loadMoreBinder);
    }

    /** Shows a grid row's entry; a tap is told to the listener. */
    public static void bindEntry(ImageView imageView, ListItem data, int position, CardProvider.CardListener listener) {
        List<MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean> entries = CardProvider.entriesOf(data);
        if (entries.isEmpty()) {
            return;
        }
        MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean entry = entries.get(0);
        ImageLoader.getInstance().loadImage(imageView, entry.getImageUrl());
        imageView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCardClick(entry, position);
            }
        });
    }
}
