/*
 * Binds one row with two price inputs, the lower and upper bounds of a price range read from a
 * FilterItemBody. convert gives each field a PriceTextWatcher and a PriceFocusListener through
 * bindEditText, then writes the current bounds as text prefixed by the country's currency symbol.
 * Each field keeps its active watcher in its view tag, so a rebind can remove it before adding a
 * fresh one for the new item.
 */
package com.renvovia.basemodule.filter.adapter;

import android.text.method.DigitsKeyListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.basemodule.R;
import com.renvovia.business.body.category.FilterItemBody;
import com.renvovia.business.locale.CountryManager;
import com.renvovia.business.widget.LimitedEditText;

import listener.DispatchingClickListener;

import java.util.List;

import pricefilter.PriceFocusListener;
import pricefilter.PriceTextWatcher;

public class BottomFilterPriceRangeAdapter extends BaseQuickAdapter<FilterItemBody, BaseViewHolder> {
    public DispatchingClickListener filterListener;

    public BottomFilterPriceRangeAdapter(List<FilterItemBody> data) {
        super(R.layout.filter_item_price_range, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, FilterItemBody body) {
        LimitedEditText etStart = baseViewHolder.getView(R.id.et_value_start);
        LimitedEditText etEnd = baseViewHolder.getView(R.id.et_value_end);
        bindEditText(etStart, body, true, baseViewHolder);
        bindEditText(etEnd, body, false, baseViewHolder);
        // The watchers are already attached at this point, so these setText calls also reach the
        // new watchers.
        etStart.setText(formatPrice(body.getPriceBegin()));
        etEnd.setText(formatPrice(body.getPriceEnd()));
    }

    /**
     * Null becomes an empty field; otherwise the symbol is prepended, or nothing when
     * CountryManager returns null, e.g. 250 with symbol "$" gives "$250".
     */
    public static String formatPrice(Integer price) {
        return price == null ? "" : (CountryManager.getCurrencySymbol() != null ? CountryManager.getCurrencySymbol() : "") + price;
    }

    public final void bindEditText(LimitedEditText editText, FilterItemBody body, boolean isPriceBegin, BaseViewHolder baseViewHolder) {
        String currencySymbol = CountryManager.getCurrencySymbol() != null ? CountryManager.getCurrencySymbol() : "";
        // Leaves room for six digits plus the symbol, so a one-character symbol allows seven
        // characters; the key listener accepts just the digits and the symbol's characters.
        editText.setMaxLength(6 + currencySymbol.length());
        editText.setKeyListener(DigitsKeyListener.getInstance(currencySymbol + "1234567890"));
        Object oldWatcher = editText.getTag();
        // Without removing the previous watcher, a recycled field would keep updating the item it
        // was bound to earlier.
        if (oldWatcher instanceof PriceTextWatcher) {
            editText.removeTextChangedListener((PriceTextWatcher) oldWatcher);
        }
        PriceTextWatcher watcher = new PriceTextWatcher(this, currencySymbol, isPriceBegin, body, baseViewHolder);
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
        editText.setCustomFocusChangeListener(new PriceFocusListener(this, body, editText, baseViewHolder));
    }
}
