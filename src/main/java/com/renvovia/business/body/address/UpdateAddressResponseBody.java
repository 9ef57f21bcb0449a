package com.renvovia.business.body.address;

/**
 * The answer to an address update; the address screens only learn from it that the update went
 * through.
 */
public class UpdateAddressResponseBody {
}
