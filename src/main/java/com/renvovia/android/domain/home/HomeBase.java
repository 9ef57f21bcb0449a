/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.renvovia.android.domain.home;

public abstract class HomeBase {
}
