package ga;

/**
 * Told when the user cancels a popup.
 */
public interface CancelListener {
    void onCancel();
}
