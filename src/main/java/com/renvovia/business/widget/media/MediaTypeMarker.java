package com.renvovia.business.widget.media;

/**
 * Has no members and only tags the types that implement it.
 */
public interface MediaTypeMarker {
}
