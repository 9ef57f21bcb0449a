package functions;

/**
 * The Rx mapping function that the response mappers implement, with values that may be null (a
 * response whose data is missing maps to null).
 */
public interface Function<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
