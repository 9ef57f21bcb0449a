package com.renvovia.android.infrastructure.component.ui.widget;

/**
 * Empty interface with no methods; implementing it adds no behavior.
 */
public interface WidgetMarker {
}
