/*
 * Refresh component that also answers whether loading more is allowed, given the current loading
 * flag.
 */
package app.refresh2;

public interface RefreshLoadMore extends RefreshComponent {
    boolean canLoadMore(boolean loading);
}
