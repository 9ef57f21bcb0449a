package hf;

/** A goods of a category in the right pane: position is the category's, goodsPosition the goods' within it. */
public class GoodsBannerItem {
    public int categoryId;
    public int position;
    public int goodsId;
    public int goodsPosition;
    /** The last goods of a row keeps a margin at its end. */
    public boolean hasEndMargin;
    public String imageUrl;
}
