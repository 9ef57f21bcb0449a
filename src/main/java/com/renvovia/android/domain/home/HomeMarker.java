/*
 * Declares an empty final class that has no members and cannot be subclassed.
 */
package com.renvovia.android.domain.home;

public final class HomeMarker {
}
