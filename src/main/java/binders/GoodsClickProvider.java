/*
 * Forwards each refresh to the recall activity's loadPushRecall; onRefresh reads only the
 * activity, so the same call runs whatever kind is given.
 */
package binders;

import com.renvovia.goods.list.view.PushRecallActivity;

import listener.CheckedChangeListener;

/** Kind 8: pulling the recall page requests its goods again. */
public final class GoodsClickProvider implements CheckedChangeListener {
    private final PushRecallActivity activity;
    private final int kind;

    public GoodsClickProvider(PushRecallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        activity.loadPushRecall();
    }
}
