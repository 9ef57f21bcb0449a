/*
 * Plain mutable holder for one returned sku, with its price kept as a string.
 */
package vg;

import java.util.List;

/**
 * The returned sku.
 */
public class SkuInfo {
    public String title;
    public String coverImage;
    public List<String> skuValues;
    public int skuCount;
    public String discountPrice;
}
