package app.image;

import java.util.List;

import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.Nullable;

/**
 * Sets a view's items, adapter function, nullable click listener and span count.
 */
public interface ContentView {
    void setAdapterFunction(Function4 function4);

    void setItems(List list);

    void setOnClickListener(@Nullable SkuClickListener onSkuClickListener);

    void setSpanCount(int spanCount);
}
