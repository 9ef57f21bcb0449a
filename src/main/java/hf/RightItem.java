package hf;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import bf.RightLinkInfo;

/**
 * One row of the new category page's right pane. itemType says which field it carries: 2 a goods
 * (goodsItem), 3 a category banner (bannerItem), 4 a sub-category (tabItem), 5 the category's
 * "all" link (linkInfo). spanSize is its width in the pane's twelve columns.
 */
public class RightItem implements MultiItemEntity {
    public final int itemType;
    public int spanSize;
    public GoodsBannerItem goodsItem;
    public BannerItem bannerItem;
    public TabItem tabItem;
    public RightLinkInfo linkInfo;

    public RightItem(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
