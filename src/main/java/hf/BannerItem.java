package hf;

import com.renvovia.business.body.common.ImageCommonBody;

/** A category's banner in the right pane; position is the category's. */
public class BannerItem {
    public int categoryId;
    public int position;
    public String link;
    public ImageCommonBody image;
}
