/*
 * Adapts a RecyclerView, looking up view types in the registry's shared scroller. On attach, it
 * gives the RecyclerView a recycled view pool shared by every MVVMAdapter under the same Activity
 * or Application context. Pools come from MVVMRecycledViewPool.poolsByContext, keyed by the
 * context that resolveActivityContext finds, so lists on one screen reuse each other's recycled
 * views. Contexts that resolve to nothing get a private pool.
 */
package com.renvovia.common.mvvm.dynamicpage;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import widget.ScrollHelper;

public class MVVMAdapter extends RecyclerView.Adapter<MVVMAdapter.ViewHolder> implements WidgetContainer {

    // ==========================
    // RecyclerView.Adapter
    // ==========================

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScrollHelper registry = DynamicPageRegistry.defaultScroller;
        LayoutInflater.from(parent.getContext());
        // Looks up viewType in the default scroller's delegate, read as a SparseArray keyed by
        // view type.
        android.support.v4.media.StringHelpers.failCastUnlessNull(((SparseArray) registry.delegate).get(viewType));
        // Unless the lookup above throws first, the method ends here by throwing a
        // RuntimeException that names viewType and PageScroller.
        throw new RuntimeException("viewType '" + viewType + "' is not declared in '" + PageScroller.class.toString() + "'.");
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        throw null;
    }

    @Override
    public final int getItemViewType(int position) {
        throw null;
    }

    @Override
    public final int getItemCount() {
        // Reports an empty list, so RecyclerView asks for no positions.
        return 0;
    }

    // ==========================
    //  Handle lifecycle
    // ==========================

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        new WeakReference<>(recyclerView);
        // Gives the Activity or Application behind the view's context, or null for a Service or a
        // context with no such base.
        Context context = MVVMRecycledViewPool.resolveActivityContext(recyclerView.getContext());
        RecyclerView.RecycledViewPool pool;
        if (context != null) {
            // One shared pool per Activity/Application context
            WeakHashMap<Context, RecyclerView.RecycledViewPool> pools = MVVMRecycledViewPool.poolsByContext;
            // The first lookup runs without the lock, so the common case of an existing pool skips
            // synchronization.
            pool = pools.get(context);
            if (pool == null) {
                // Checks again under the class lock because WeakHashMap is not thread-safe and two
                // attaches could both miss the first lookup; without the recheck each could put
                // its own pool and split the sharing.
                synchronized (MVVMRecycledViewPool.class) {
                    pool = pools.get(context);
                    if (pool == null) {
                        pool = new RecyclerView.RecycledViewPool();
                        pools.put(context, pool);
                    }
                }
            }
        } else {
            // Without a resolved context there is no key to share under, so this view gets a pool
            // of its own.
            pool = new RecyclerView.RecycledViewPool();
        }
        recyclerView.setRecycledViewPool(pool);
        throw null;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        throw null;
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Returns no lifecycle, so callers of getLifecycle must handle null.
        return null;
    }


    // =====================================
    //  ViewHolder For Lists' ViewHolders
    // =====================================

    //Recycler ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
