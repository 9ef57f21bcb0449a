package listhandlers;

import com.chad.library.adapter.base.BaseViewHolder;

import nb.HeaderProvider;

/** Kind 3: the personal page's goods rows carry the exposure data it reports ("RETARGETING:goods"). */
public final class ItemEventHandler implements HeaderProvider.HeaderBinder {
    private final int kind;

    public ItemEventHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBind(BaseViewHolder holder, Object item, int position) {
        HeaderProvider.tagExposure(holder, item, position, "RETARGETING:goods");
    }
}
