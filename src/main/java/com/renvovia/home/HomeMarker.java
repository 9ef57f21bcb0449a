/*
 * Declares no members, so implementing it adds no methods.
 */
package com.renvovia.home;

public interface HomeMarker {
}
