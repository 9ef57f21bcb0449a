package filterlisteners;

/**
 * Told when a bottom filter sheet is closed without applying.
 */
public interface FilterCancelListener {
    void onFilterCancel();
}
