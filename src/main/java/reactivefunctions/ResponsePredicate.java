package reactivefunctions;

import io.reactivex.rxjava3.functions.Predicate;

/** Decides which responses go on down the stream (for example only the successful ones). */
public interface ResponsePredicate<T> extends Predicate<T> {
}
