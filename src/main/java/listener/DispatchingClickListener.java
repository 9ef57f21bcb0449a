package listener;

import com.renvovia.business.body.category.FilterItemBody;

/**
 * Hears a tap on one option of a filter list, after the option's checked state was toggled.
 */
public interface DispatchingClickListener {
    void onFilterClick(FilterItemBody item, int position);
}
