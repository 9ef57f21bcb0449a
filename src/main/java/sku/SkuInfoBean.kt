package sku

/** One row of the goods' SKU info list: its title and its price (the India flavor shows the package price). */
class SkuInfoBean {
    var title: String? = null
    var price: String? = null
    var indiaPrice: String? = null
}
