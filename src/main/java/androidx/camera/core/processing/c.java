/*
 * One object implementing three callback interfaces, each reading the shared owner, option and
 * index fields its own way. attachCompleter treats owner as a DefaultSurfaceProcessor and passes
 * option, index and the completer to DefaultSurfaceProcessor.b; onApplyWindowInsets treats owner
 * as MarginLayoutParams for SearchView.j; invoke ignores all three fields.
 */
package androidx.camera.core.processing;

import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

import analytics.EventListener;

import playerutil.EventInvoker;

public final class c implements CallbackToFutureAdapter.Resolver, EventInvoker, OnApplyWindowInsetsListener {
    /**
     * Its runtime type decides which callback may be used; calling the other one throws
     * ClassCastException.
     */
    public final Object owner;
    public final int option;
    public final int index;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.b((DefaultSurfaceProcessor) this.owner, this.option, this.index, completer);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.j((ViewGroup.MarginLayoutParams) this.owner, this.option, this.index, view, windowInsetsCompat);
    }

    @Override // playerutil.EventInvoker
    public final void invoke(Object listener) {
        ((EventListener) listener).getClass();
    }

    /**
     * Parameter order is option, index, owner, unlike the field order, so callers must not swap
     * owner to the front.
     */
    public c(int option, int index, Object owner) {
        this.owner = owner;
        this.option = option;
        this.index = index;
    }
}
