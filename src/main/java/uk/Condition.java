package uk;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Decides whether a response goes on down the stream.
 */
public interface Condition extends Predicate<Object> {
}
