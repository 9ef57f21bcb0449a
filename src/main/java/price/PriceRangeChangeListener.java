package price;

import com.renvovia.business.body.category.FilterItemBody;

import listener.DispatchingClickListener;

/**
 * Price edits in a bottom filter sheet. The price watcher has already stored the typed prices in
 * the option; the sheet reads them when its apply button is pressed, so nothing more is done here.
 */
public class PriceRangeChangeListener implements DispatchingClickListener {

    @Override
    public void onFilterClick(FilterItemBody item, int position) {
    }
}
