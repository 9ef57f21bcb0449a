package rx;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a response to what the stream goes on with (for example a response envelope to its data);
 * throwing fails the stream.
 */
public interface ResponseMapper<T, R> extends Function<T, R> {
}
