package filterlisteners;

import com.renvovia.business.body.category.FilterMenuBody;

import java.util.List;

/**
 * Told when a bottom filter sheet's apply button is pressed, with the sheet's sections.
 */
public interface FilterApplyListener {
    void onFilterApply(List<FilterMenuBody> filterMenuList);
}
