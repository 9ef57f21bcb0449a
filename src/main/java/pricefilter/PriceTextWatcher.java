/*
 * TextWatcher for one bound of a price-range filter. It keeps the prefix at the front of the typed
 * text and parses the rest as an integer. That value becomes the filter item's begin or end price,
 * chosen by isPriceBegin. The item is marked checked while either bound is set, and the adapter's
 * filterListener is told with the row's position. onTextChanged records whether the edit removed
 * characters, and afterTextChanged uses that to decide between adding the prefix and clearing the
 * field.
 */
package pricefilter;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.play.core.assetpacks.AppTextHelpers;
import com.renvovia.basemodule.filter.adapter.BottomFilterPriceRangeAdapter;
import com.renvovia.business.body.category.FilterItemBody;

import util.StringUtils;

public final class PriceTextWatcher implements TextWatcher {
    public final BottomFilterPriceRangeAdapter adapter;
    public final String prefix;
    public final boolean isPriceBegin;
    public final FilterItemBody filterItem;
    public final BaseViewHolder viewHolder;
    /**
     * Set by onTextChanged just before afterTextChanged runs. It is true when the edit replaced or
     * removed characters (before > 0) and false for pure insertions.
     */
    public boolean textAdded;

    public PriceTextWatcher(BottomFilterPriceRangeAdapter adapter, String prefix, boolean isPriceBegin, FilterItemBody filterItem, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.prefix = prefix;
        this.isPriceBegin = isPriceBegin;
        this.filterItem = filterItem;
        this.viewHolder = viewHolder;
        this.textAdded = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.textAdded = before > 0;
    }

    @Override
    public void afterTextChanged(Editable et) {
        int len = et.length();
        // A first character typed into an empty field gets the prefix put in front of it. For
        // example, with prefix "$", typing "5" gives "$5". The insert re-enters this watcher with
        // length 2, so this branch is skipped the second time.
        if (len == 1 && !this.textAdded) {
            et.insert(0, this.prefix);
        } else if (this.textAdded && len == this.prefix.length()) {
            et.clear();
        } else if (len == 0) {
            et.clear();
        }

        String text = et.toString();
        Integer newPrice = null;
        if (!StringUtils.isEmpty(text)) {
            // The prefix is stripped before the AppTextHelpers.isInt check. Text that fails it leaves newPrice
            // null, which clears that bound.
            if (text.contains(this.prefix)) {
                text = text.substring(this.prefix.length());
            }
            // For example, "$120" is reduced to "120" and stored as 120.
            if (AppTextHelpers.isInt(text)) {
                newPrice = Integer.valueOf(text);
            }
        }

        if (this.isPriceBegin) {
            this.filterItem.setPriceBegin(newPrice);
        } else {
            this.filterItem.setPriceEnd(newPrice);
        }

        // Checked while at least one bound is set. Clearing both bounds unchecks the item.
        if (this.filterItem.getPriceBegin() == null && this.filterItem.getPriceEnd() == null) {
            this.filterItem.setChecked(false);
        } else {
            this.filterItem.setChecked(true);
        }

        // The listener is called after every edit, including those that cleared a bound, as long
        // as a listener is set.
        if (this.adapter.filterListener != null) {
            this.adapter.filterListener.onFilterClick(this.filterItem, this.viewHolder.getAbsoluteAdapterPosition());
        }
    }
}
