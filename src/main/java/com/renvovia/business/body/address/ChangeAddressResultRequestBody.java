package com.renvovia.business.body.address;

/**
 * Asks for the outcome of an order's address change.
 */
public class ChangeAddressResultRequestBody {
}
