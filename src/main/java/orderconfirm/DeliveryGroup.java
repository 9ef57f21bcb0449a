package orderconfirm;

import com.renvovia.business.body.common.ImageCommonBody;

import java.util.List;

/**
 * One delivery group of the order confirmation footer (standard or fast delivery): its goods, the
 * group's label image (or the text shown when there is none), its title and subtitle and the number
 * of SKUs in it. OrderViewModel.fillDeliveryGroup fills it from one delivery of the preview.
 */
public class DeliveryGroup {
    public List<DeliveryGoods> items;
    public ImageCommonBody image;
    public String fallbackText;
    public String title;
    public String subtitle;
    public int count;
}
