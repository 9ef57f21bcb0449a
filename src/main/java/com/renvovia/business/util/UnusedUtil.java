/*
 * Empty final class with no fields, no methods and no behaviour.
 */
package com.renvovia.business.util;

public final class UnusedUtil {}
