package meetingplaceproviders;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.goods.R;

import cardprovider.CardProvider;
import tf.ListItem;

/**
 * An image of the venue page's home-styled two-column grid (one configured entry per row); a tap
 * is told to onTransferClickListener with the entry and its place in the list.
 */
public class FooterProvider extends BaseItemProvider<ListItem, BaseViewHolder> {
    public static final int VIEW_TYPE = 10;

    public CardProvider.CardListener onTransferClickListener;

    @Override
    public int viewType() {
        return VIEW_TYPE;
    }

    @Override
    public int layout() {
        return R.layout.action_item_type_grid_two_home;
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem data, int position) {
        CardClickProvider.bindEntry((ImageView) helper.itemView, data, position, onTransferClickListener);
    }
}
