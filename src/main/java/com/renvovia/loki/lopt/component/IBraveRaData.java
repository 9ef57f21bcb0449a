package com.renvovia.loki.lopt.component;

/**
 * An item of a Loki page list: its stable key (used to match items between snapshots), the view
 * type that picks its item provider, and how many grid spans it takes.
 */
public interface IBraveRaData {

    String getKey();

    int getViewType();

    int getSpanSize();
}
