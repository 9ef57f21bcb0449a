package listener;

import com.renvovia.business.bean.goods.GoodsItemBean;

/** Told when a colour of a goods card is picked: the goods, the colour and its position. */
public interface ColorSelectListener {
    void onColorSelect(String goodsId, GoodsItemBean.ColorBean colorBean, int position);
}
