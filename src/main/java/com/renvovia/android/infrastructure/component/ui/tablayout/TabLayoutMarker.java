/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package com.renvovia.android.infrastructure.component.ui.tablayout;

public interface TabLayoutMarker {

}
