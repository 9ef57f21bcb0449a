package refresh;

/**
 * Asks the cart screen to load the cart again.
 */
public interface CartRefresher {
    void refresh();
}
