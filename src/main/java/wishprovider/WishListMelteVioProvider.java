package wishprovider;

import app.item.ContentItemBean;
import app.list.MelteVioProvider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioProp;
import com.renvovia.android.infrastructure.component.biz.goods.card.MelteVioTrackProp;
import com.renvovia.android.infrastructure.component.biz.goods.card.UbcMelteVio;
import com.renvovia.android.library.bee.page.Pager;

import listener.AddCartListener;
import listener.AddListener;
import listener.ClickListener;
import listener.ColorSelectListener;
import listener.DeleteListener;

/**
 * The wish list's goods card (item type 300): the goods card of the lists, drawn by
 * MelteVioProvider, with the wish list's own buttons on it: delete, add and add to bag.
 */
public final class WishListMelteVioProvider extends BaseItemProvider<ContentItemBean, BaseViewHolder> {
    private final MelteVioProvider card;
    public ClickListener callback;
    public ColorSelectListener colorListener;
    private DeleteListener deleteListener;
    private AddListener addListener;
    private AddCartListener onAddCartListener;

    public WishListMelteVioProvider(Pager pager, MelteVioProp prop, MelteVioTrackProp trackProp) {
        this.card = new MelteVioProvider(pager, prop, trackProp);
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setAddListener(AddListener addListener) {
        this.addListener = addListener;
    }

    public void setOnAddCartListener(AddCartListener onAddCartListener) {
        this.onAddCartListener = onAddCartListener;
    }

    @Override
    public int viewType() {
        return 300;
    }

    @Override
    public int layout() {
        return card.layout();
    }

    @Override
    public void convert(BaseViewHolder helper, ContentItemBean data, int position) {
        card.setClickListener(callback);
        card.setColorSelectListener(colorListener);
        card.convert(helper, data, position);
        // The holder's view is reused across positions, so the wish-list buttons are set on every bind.
        UbcMelteVio view = (UbcMelteVio) helper.itemView;
        view.setDeleteListener(deleteListener);
        view.setAddListener(addListener);
        view.setOnAddCartListener(onAddCartListener);
    }
}
