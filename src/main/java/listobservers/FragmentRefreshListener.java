package listobservers;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.FlashSaleTabLayoutFragment;

import java.util.List;

/** Kind 2: more rows of the flash sale tab (its recommendations) are added to the end of its list. */
public final class FragmentRefreshListener implements Observer<List> {
    private final FlashSaleTabLayoutFragment fragment;
    private final int kind;

    public FragmentRefreshListener(FlashSaleTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List rows) {
        if (rows != null) {
            fragment.adapter.addData(rows);
        }
    }
}
