package if_;

import com.renvovia.business.body.discover.ResourcesInfoResponseBody;

import java.util.ArrayList;
import java.util.List;

/** The category page's content: the banners at its top and the category rows below them. */
public class CategoryInfo {
    public List<ResourcesInfoResponseBody.ResourcesBean> banners = new ArrayList<>();
    public List<CategoryTab> tabs = new ArrayList<>();
}
