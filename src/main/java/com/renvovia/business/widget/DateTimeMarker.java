/*
 * Declares an empty interface with no members to implement.
 */
package com.renvovia.business.widget;

public interface DateTimeMarker {
}
