package app.listitem;

/** An entry of the goods-details item list (such as the reviews block's state). */
public interface ListItem {
}
