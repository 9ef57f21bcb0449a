package gf;

import android.text.TextUtils;
import android.view.View;

import com.google.common.reflect.s_2;
import com.renvovia.goods.category.adapter.CategoryAdapter;

import if_.CategoryTab;

/**
 * A tap on a category row: the adapter's track listener hears of it (the row's trackValue and
 * trackName), then the row's link opens.
 */
public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryTab tab;

    public CategoryItemClickListener(CategoryAdapter adapter, CategoryTab tab) {
        this.adapter = adapter;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        if (adapter.trackListener != null) {
            adapter.trackListener.onItemClick(tab.trackValue, tab.trackName);
        }
        if (!TextUtils.isEmpty(tab.link)) {
            s_2.navigateTo(view.getContext(), tab.link, null, null, null, null);
        }
    }
}
