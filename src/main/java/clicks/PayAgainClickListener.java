package clicks;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.FlashSaleTabLayoutFragment;
import com.renvovia.goods.list.view.NewArrivalsTabLayoutFragment;
import com.renvovia.goods.list.view.PromoteListActivity;

import java.util.List;

/**
 * A page of goods rows reaches its list: the first page of the flash sale (kind 2) or new-arrivals
 * (kind 3) tab replaces the rows shown; a further promote page (kind 4) is added to them.
 */
public final class PayAgainClickListener implements Observer<List> {
    private final Object owner;
    private final int kind;

    public PayAgainClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(List rows) {
        if (rows == null) {
            return;
        }
        if (kind == 2) {
            ((FlashSaleTabLayoutFragment) owner).adapter.setNewData(rows);
        } else if (kind == 3) {
            ((NewArrivalsTabLayoutFragment) owner).adapter.setNewData(rows);
        } else {
            ((PromoteListActivity) owner).listAdapter.addData(rows);
        }
    }
}
