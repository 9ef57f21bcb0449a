package app.image;

import com.renvovia.business.bean.goods.GoodsItemBean;

/**
 * Hears the choice of a colour in a goods card's colour list: the colour, its position and whether
 * the list shows images only.
 */
public interface SkuClickListener {
    void onColorSelected(GoodsItemBean.ColorBean colorBean, int position, boolean isOnlyShowImg);
}
