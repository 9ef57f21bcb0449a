/*
 * Declares no methods, so implementing it adds no behaviour at all.
 */
package com.renvovia.user.login.brand.view;

public interface BrandTextChangeListener {

}
