// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): an adapter whose
// items are drawn by providers; each item goes to the provider registered for its view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate;
    private SparseArray<BaseItemProvider> itemProviders;

    public MultipleItemRvAdapter(@Nullable List<T> data) {
        super(data);
    }

    /** Registers the providers; subclasses call it from their constructor. */
    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
        itemProviders = mProviderDelegate.getItemProviders();
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? getViewType(item) : -255;
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider provider = provider(viewType);
        return createBaseViewHolder(parent, provider.layout());
    }

    private BaseItemProvider provider(int viewType) {
        BaseItemProvider provider = itemProviders == null ? null : itemProviders.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("No item provider for view type " + viewType);
        }
        return provider;
    }

    @SuppressWarnings("unchecked")
    private BaseItemProvider<T, V> prepare(V helper) {
        BaseItemProvider<T, V> provider = provider(helper.getItemViewType());
        provider.mContext = helper.itemView.getContext();
        provider.mData = mData;
        return provider;
    }

    @Override
    protected void convert(@NonNull V helper, T item) {
        BaseItemProvider<T, V> provider = prepare(helper);
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        bindClick(helper, item, position, provider);
        provider.convert(helper, item, position);
    }

    @Override
    protected void convertPayloads(@NonNull V helper, T item, @NonNull List<Object> payloads) {
        BaseItemProvider<T, V> provider = prepare(helper);
        provider.convertPayloads(helper, item, helper.getLayoutPosition() - getHeaderLayoutCount(), payloads);
    }

    private void bindClick(V helper, T item, int position, BaseItemProvider<T, V> provider) {
        // The adapter's own item listener wins; otherwise the provider gets the click, unless its
        // convert() (which runs after this) gives the row a click listener of its own.
        if (getOnItemClickListener() == null) {
            helper.itemView.setOnClickListener(v -> provider.onClick(helper, item, position));
        }
    }
}
