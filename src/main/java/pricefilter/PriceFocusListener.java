package pricefilter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.basemodule.R;
import com.renvovia.basemodule.filter.adapter.BottomFilterPriceRangeAdapter;
import com.renvovia.business.body.category.FilterItemBody;
import com.renvovia.business.widget.FocusChangeListener;
import com.renvovia.business.widget.LimitedEditText;

/**
 * When a price field of the range row loses focus, it shows its bound as the row shows it when
 * bound: the currency symbol and the number PriceTextWatcher parsed, or nothing for no bound (so a
 * lone symbol or leading zeros do not stay behind).
 */
public final class PriceFocusListener implements FocusChangeListener {
    public final BottomFilterPriceRangeAdapter adapter;
    public final FilterItemBody filterItem;
    public final LimitedEditText editText;
    public final BaseViewHolder viewHolder;

    public PriceFocusListener(BottomFilterPriceRangeAdapter adapter, FilterItemBody filterItem, LimitedEditText editText, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.filterItem = filterItem;
        this.editText = editText;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        boolean isPriceBegin = editText.getId() == R.id.et_value_start;
        String shown = BottomFilterPriceRangeAdapter.formatPrice(isPriceBegin ? filterItem.getPriceBegin() : filterItem.getPriceEnd());
        if (!shown.contentEquals(editText.getText() == null ? "" : editText.getText())) {
            editText.setText(shown);
        }
    }
}
