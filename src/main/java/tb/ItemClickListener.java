package tb;

/** A tracked click in a list: the clicked item's value and the label of the click. */
public interface ItemClickListener {
    void onItemClick(String value, String label);
}
