package ga;

/**
 * Told when the user confirms a popup.
 */
public interface ConfirmListener {
    void onConfirm();
}
