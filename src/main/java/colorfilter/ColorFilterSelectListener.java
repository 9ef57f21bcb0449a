package colorfilter;

import android.widget.TextView;

import com.renvovia.basemodule.filter.TopTabFilterDialog;
import com.renvovia.business.body.category.FilterItemBody;

import listener.DispatchingClickListener;

/**
 * A colour swatch of the top filter popup was toggled: the label above the swatches shows the
 * colours now selected.
 */
public class ColorFilterSelectListener implements DispatchingClickListener {

    private final TopTabFilterDialog dialog;
    private final TextView colorText;

    public ColorFilterSelectListener(TopTabFilterDialog dialog, TextView colorText) {
        this.dialog = dialog;
        this.colorText = colorText;
    }

    @Override
    public void onFilterClick(FilterItemBody item, int position) {
        TopTabFilterDialog.bindColorText(colorText, dialog.filterMenu);
    }
}
