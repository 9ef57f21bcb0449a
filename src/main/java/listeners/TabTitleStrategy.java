/*
 * Used by a TabLayoutMediator to title each tab from an array of string resource ids, indexed by
 * the tab's position.
 */
package listeners;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Names each tab with the string of its position. */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int[] titles;

    public TabTitleStrategy(int[] titles) {
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The position must be below titles.length; a pager with more pages than titles throws
        // ArrayIndexOutOfBoundsException here.
        tab.setText(titles[position]);
    }
}
