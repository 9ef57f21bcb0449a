package listeners;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Names each tab with the string of its position (kind 0: the invite history's periods). */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int[] titles;
    public final int kind;

    public TabConfigStrategy(int[] titles, int kind) {
        this.titles = titles;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }
}
