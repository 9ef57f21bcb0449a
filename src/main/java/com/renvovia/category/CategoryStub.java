/*
 * Declares an empty final class with no fields or methods.
 */
package com.renvovia.category;

public final class CategoryStub {
}
