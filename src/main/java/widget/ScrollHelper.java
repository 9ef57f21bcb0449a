package widget;

import android.content.Context;
import android.util.SparseArray;
import android.widget.OverScroller;

import com.renvovia.common.mvvm.dynamicpage.PageElement;

/**
 * Base of the dynamic page's scroller. Built with a capacity it holds the page's view types by
 * type id (a SparseArray); built with a context it drives scrolling through an OverScroller.
 * Subclasses read {@link #delegate} as the one their constructor made.
 */
public abstract class ScrollHelper {
    public final Object delegate;

    public ScrollHelper(int capacity) {
        this.delegate = new SparseArray<Object>(capacity);
    }

    public ScrollHelper(Context context) {
        this.delegate = new OverScroller(context);
    }

    public abstract PageElement[] getElements();

    public abstract boolean computeScrollOffset();
}
