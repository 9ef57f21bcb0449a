package app.callback;

/**
 * Yields an untyped value on demand, which callers cast.
 */
public interface ValueSupplier {
    Object get();
}
