/*
 * Tags each goods row that an activity tab binds with exposure data, which it builds from the
 * owning fragment's activity id.
 */
package arrivals;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.goods.list.view.ActionListTabLayoutFragment;

import nb.HeaderProvider;

/** Kind 6: an activity tab's goods rows carry the exposure data it reports ("ACTIVITY:<id>"). */
public final class ArrivalsClickHandler implements HeaderProvider.HeaderBinder {
    private final Object owner;
    private final int kind;

    public ArrivalsClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onBind(BaseViewHolder holder, Object item, int position) {
        ActionListTabLayoutFragment fragment = (ActionListTabLayoutFragment) owner;
        // The owner must be an ActionListTabLayoutFragment or the cast throws; without an
        // actionListBean the id is empty, so the tag is just "ACTIVITY:".
        String id = fragment.actionListBean == null ? "" : String.valueOf(fragment.actionListBean.getActivityId());
        HeaderProvider.tagExposure(holder, item, position, "ACTIVITY:" + id);
    }
}
