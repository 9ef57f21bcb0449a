package androidx.camera.core;

import android.widget.TextView;

import com.renvovia.basemodule.filter.adapter.BottomFilterMenuAdapter;
import com.renvovia.business.body.category.FilterItemBody;
import com.renvovia.business.body.category.FilterMenuBody;

import filterlisteners.FilterItemClickListener;

/**
 * The app's own listener that the shrinker put under a CameraX name: a colour swatch of a bottom
 * filter sheet was toggled, so the section's title shows the colours now selected.
 */
public final class ColorFilterTitleUpdater implements FilterItemClickListener {

    private final BottomFilterMenuAdapter adapter;
    private final TextView tvTitle;
    private final TextView tvColor;
    private final FilterMenuBody item;

    public ColorFilterTitleUpdater(BottomFilterMenuAdapter adapter, TextView tvTitle, TextView tvColor, FilterMenuBody item) {
        this.adapter = adapter;
        this.tvTitle = tvTitle;
        this.tvColor = tvColor;
        this.item = item;
    }

    @Override
    public void onItemClick(FilterItemBody option, int position) {
        BottomFilterMenuAdapter.updateTitle(tvTitle, tvColor, item);
    }
}
