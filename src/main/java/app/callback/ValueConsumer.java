package app.callback;

/**
 * Receives a supplier instead of a value and reads it through get.
 */
public interface ValueConsumer {
    void accept(ValueSupplier valueSupplier);
}
