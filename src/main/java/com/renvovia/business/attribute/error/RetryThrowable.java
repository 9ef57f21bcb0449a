package com.renvovia.business.attribute.error;

/**
 * The error an unsuccessful attribution answer becomes, so that the report's retry stage
 * (RetryWithDelay) tries again.
 */
public class RetryThrowable extends Throwable {
    public RetryThrowable(String message) {
        super(message);
    }
}
