package detailscache;

import com.renvovia.business.bean.sku.SkuGroupBean;
import com.renvovia.business.bean.sku.SkuViewMainBean;

import java.util.HashMap;
import java.util.List;

import app.wear.GoodsWearWithData;

/**
 * What the goods details page keeps between its requests and its list: the SKU panel of the goods
 * and of its wear-with goods, the chosen SKU, and the adapter positions of the collapsible modules
 * (a position of 0 means the module is not shown).
 */
public class DetailsDataCache {
    public int index;
    public int aboutProductPosition;
    public int careInstructionPosition;
    public int servicePolicyPosition;
    /** The product measurement (size chart) module. */
    public int otherSectionPosition;
    public int deliveryInfoIndex;
    public int collocationIndex;
    public int footerIndex;
    public GoodsWearWithData goodsWearWithData;
    public final HashMap<Integer, SkuViewMainBean> skuBeanMap = new HashMap<>();
    public final HashMap<Integer, List> skuImagesMap = new HashMap<>();
    public List goodsImages;
    public SkuViewMainBean skuViewMainBean;
    public SkuGroupBean selectedSkuGroup;
    public SkuGroupBean skuGroupBean;
    public String currentSku;
}
