package filterlisteners;

import com.renvovia.business.body.category.FilterItemBody;

/**
 * Told which filter option of a bottom filter list was tapped (already toggled) and its position.
 */
public interface FilterItemClickListener {
    void onItemClick(FilterItemBody item, int position);
}
