package ye;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/** Kind 2: each new-arrivals tab is titled with its time line's name, in the pages' order. */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    private final List<String> titles;
    private final int kind;

    public TabTitleStrategy(List<String> titles, int kind) {
        this.titles = titles;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }
}
