package filterlisteners;

/**
 * Told when a bottom filter sheet's clear button is pressed.
 */
public interface FilterClearListener {
    void onFilterClear();
}
