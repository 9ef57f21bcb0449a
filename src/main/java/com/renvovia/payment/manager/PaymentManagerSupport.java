/*
 * An empty final class with no members beyond the implicit public no-argument constructor.
 */
package com.renvovia.payment.manager;

public final class PaymentManagerSupport {
}
