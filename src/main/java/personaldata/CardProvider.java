package personaldata;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.goods.R;

import tf.ListItem;

/**
 * The title card of a module of the personal page (type 3, the whole grid's width): the row's data
 * is the module (PersonalGoods); a tap on the card is told to listener.
 */
public class CardProvider extends BaseItemProvider<ListItem, BaseViewHolder> {
    public static final int VIEW_TYPE = 3;

    public Listener listener;

    /** A tap on a module's title card. */
    public interface Listener {
        void onCardClick(int position, PersonalGoods module);
    }

    @Override
    public int viewType() {
        return VIEW_TYPE;
    }

    @Override
    public int layout() {
        return R.layout.list_personal_card_item;
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem data, int position) {
        PersonalGoods module = (PersonalGoods) data.data;
        TextView title = helper.getView(R.id.tv_title);
        title.setText(module.title);
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCardClick(position, module);
            }
        });
    }
}
