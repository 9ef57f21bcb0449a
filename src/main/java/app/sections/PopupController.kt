package app.sections

import com.renvovia.business.bean.details.SizeChartTableBean

/**
 * The details page's product measurement module: the product and body size charts with their
 * notes, the size standard shown and the unit (inches or centimetres) the charts are read in.
 */
class PopupController(
    val sizeChartDesc: String?,
    val bodyChartDesc: String?,
    val sizeChartLandingUrl: String?,
    var defaultSizeStandard: String?,
    val sizeStandardList: List<String>?,
    var isInch: Boolean,
    val sizeChart: List<SizeChartTableBean.TableTypeBean>?,
    val bodyChart: List<SizeChartTableBean.TableTypeBean>?,
    val productId: Int,
    val sizeImageUrl: String?,
    val isExpand: Boolean?,
)
