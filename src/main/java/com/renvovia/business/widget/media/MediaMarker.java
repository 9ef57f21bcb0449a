/*
 * Declares an empty interface with no members to implement.
 */
package com.renvovia.business.widget.media;

public interface MediaMarker {
}
