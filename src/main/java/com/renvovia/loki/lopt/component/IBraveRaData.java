package com.renvovia.loki.lopt.component;

import grid.SpanSizeItem;

/**
 * An item of a Loki page list: its stable key (used to match items between snapshots), the view
 * type that picks its item provider, and how many grid spans it takes (SpanSizeItem's property, so
 * that list beans whose span size is already that property, such as BraveRaWrapper, implement it).
 */
public interface IBraveRaData extends SpanSizeItem {

    String getKey();

    int getViewType();
}
