package grid;

import com.renvovia.business.body.category.FilterItemBody;

import filterlisteners.FilterItemClickListener;

/**
 * Option taps of a bottom filter sheet's grid section. The adapter has already toggled the option;
 * the sheet reads the checked options when its apply button is pressed, so nothing more is done here.
 */
public class GridItemClickListener implements FilterItemClickListener {

    @Override
    public void onItemClick(FilterItemBody item, int position) {
    }
}
