// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): the providers of a
// MultipleItemRvAdapter, kept by the view type that each one names.
package com.chad.library.adapter.base.util;

import android.util.SparseArray;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class ProviderDelegate {

    private final SparseArray<BaseItemProvider> itemProviders = new SparseArray<>();

    public void registerProvider(BaseItemProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("ItemProvider can not be null");
        }
        int viewType = provider.viewType();
        if (itemProviders.get(viewType) == null) {
            itemProviders.put(viewType, provider);
        }
    }

    public SparseArray<BaseItemProvider> getItemProviders() {
        return itemProviders;
    }
}
