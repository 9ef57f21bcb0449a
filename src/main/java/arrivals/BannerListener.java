package arrivals;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.goods.list.view.PushRecallActivity;

import nb.HeaderProvider;

/** Kind 9: the recall page's goods rows carry the exposure data it reports ("BAGRECALL:goods"). */
public final class BannerListener implements HeaderProvider.HeaderBinder {
    private final PushRecallActivity activity;
    private final int kind;

    public BannerListener(PushRecallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBind(BaseViewHolder holder, Object item, int position) {
        HeaderProvider.tagExposure(holder, item, position, "BAGRECALL:goods");
    }
}
