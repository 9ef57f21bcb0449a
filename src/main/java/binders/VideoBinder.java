package binders;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.goods.list.view.PromoteListActivity;

import nb.HeaderProvider;

/** Kind 3: the promote page's goods rows carry the exposure data it reports ("MARKETING:goods"). */
public final class VideoBinder implements HeaderProvider.HeaderBinder {
    private final PromoteListActivity activity;
    private final int kind;

    public VideoBinder(PromoteListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBind(BaseViewHolder holder, Object item, int position) {
        HeaderProvider.tagExposure(holder, item, position, "MARKETING:goods");
    }
}
