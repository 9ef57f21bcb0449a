package functions;

import com.chad.library.adapter.base.BaseViewHolder;

import nb.HeaderProvider;

/**
 * The goods rows of a tab carry the exposure data it reports: kind 7 the flash sale tab
 * ("NEWSALE:goods"), kind 8 the new-arrivals tab ("NEWARRIVALS:goods").
 */
public final class ErrorHandler implements HeaderProvider.HeaderBinder {
    private final Object owner;
    private final int kind;

    public ErrorHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onBind(BaseViewHolder holder, Object item, int position) {
        HeaderProvider.tagExposure(holder, item, position, kind == 7 ? "NEWSALE:goods" : "NEWARRIVALS:goods");
    }
}
