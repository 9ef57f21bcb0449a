package com.renvovia.business.util;

/**
 * Takes the one value a request hands back (the order view model passes each converted answer to
 * its caller through it).
 */
public interface ValueConsumer<T> {
    void accept(T value);
}
