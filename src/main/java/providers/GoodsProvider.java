package providers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.goods.list.view.FlashSaleTabLayoutFragment;
import com.renvovia.goods.list.view.NewArrivalsTabLayoutFragment;
import com.renvovia.goods.list.viewmodel.FlashSaleViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import app.item.MultiItemBean;

/**
 * Kinds 4 and 5: a row of the flash sale (4) or new-arrivals (5) tab takes its own span of the
 * 12-column grid. Kind 8: the flash sale goods request is kept with the view model's others.
 */
public final class GoodsProvider implements BaseQuickAdapter.SpanSizeLookup, Consumer<Disposable> {
    private final Object owner;
    private final int kind;

    public GoodsProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        BaseQuickAdapter adapter = kind == 4 ? ((FlashSaleTabLayoutFragment) owner).adapter : ((NewArrivalsTabLayoutFragment) owner).adapter;
        return ((MultiItemBean) adapter.getData().get(position)).getSpanSize();
    }

    @Override
    public void accept(Disposable disposable) {
        ((FlashSaleViewModel) owner).addDisposable(disposable);
    }
}
