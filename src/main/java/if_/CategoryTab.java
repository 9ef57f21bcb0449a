package if_;

import com.renvovia.business.body.common.ImageCommonBody;

/**
 * One row of the category page's list: a category with its logo and the page it opens. trackName
 * and trackValue are what its exposure and click reports carry.
 */
public class CategoryTab {
    public String name;
    public ImageCommonBody image;
    public String link;
    public String trackName;
    public String trackValue;
}
