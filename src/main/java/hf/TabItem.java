package hf;

import com.renvovia.business.body.common.ImageCommonBody;

/** A sub-category in the right pane: position is its category's, subPosition its own within it. */
public class TabItem {
    public int categoryId;
    public int position;
    public int subCategoryId;
    public int type;
    public String name;
    public int subPosition;
    /** The last sub-category of a row keeps a margin at its end. */
    public boolean hasEndMargin;
    public ImageCommonBody image;
}
