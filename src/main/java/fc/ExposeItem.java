package fc;

/**
 * The exposure data a list row carries in its tag (R.id.tag_list_item_exposed_data): its key,
 * whether it was reported, its position in the list and the item itself.
 */
public class ExposeItem {
    public final String key;
    public boolean exposed;
    public final Integer position;
    public final Object data;
    /** For a goods card: whether the goods is in the wish list, its id and its tracking tag. */
    public boolean isLiked;
    public String goodsId;
    public String goodsTag;

    public ExposeItem(String key, boolean exposed, Integer position, Object data) {
        this.key = key;
        this.exposed = exposed;
        this.position = position;
        this.data = data;
    }
}
