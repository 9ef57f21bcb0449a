/*
 * Scroll listener holding a wish list grid decoration. After the base RecyclerView scroll
 * handling, it forwards only the vertical delta dy to a helper, and horizontal movement is not
 * passed on.
 */
package app.decoration;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.common.recyclerview.itemdecoration.GridSpaceDecorationWishList;

import io.grpc.internal.CacheDirAndLogHelpers;

public final class GridWishListScrollListener extends RecyclerView.OnScrollListener {
    public final GridSpaceDecorationWishList list;

    public GridWishListScrollListener(GridSpaceDecorationWishList gridSpaceDecorationWishList) {
        this.list = gridSpaceDecorationWishList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        CacheDirAndLogHelpers.q(dy);
    }
}
