package callback;

/**
 * An action with no arguments that the caller runs at one point of its flow (for example the
 * success or the error branch of a response check).
 */
public interface ActionCallback {
    void onAction();
}
