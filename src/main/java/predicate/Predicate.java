package predicate;

/** The Rx filter that the response checks implement; the value tested may be null. */
public interface Predicate<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
