package mb;

import com.renvovia.business.bean.goods.GoodsItemBean;

/** A recommended goods shown in the old goods lists, with its place in the recommendations. */
public class RecommendItemData extends GoodsItemBean {
    public boolean fromRecommend;
    public int position;
}
