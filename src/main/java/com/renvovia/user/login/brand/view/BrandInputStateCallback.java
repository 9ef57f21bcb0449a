package com.renvovia.user.login.brand.view;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface BrandInputStateCallback {

}
