// Stand-in for EasyAdapter (not served by Maven Central): draws the items of one kind in a
// MultiItemTypeAdapter.
package com.lxj.easyadapter;

public interface ItemDelegate<T> {
    int getLayoutId();

    boolean isThisType(T item, int position);

    void bind(ViewHolder holder, T item, int position);
}
