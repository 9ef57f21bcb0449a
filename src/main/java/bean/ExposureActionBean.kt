package bean

/**
 * What an exposed element reports: its id (e.g. "img:coupon"), type, the page it is on, its spm/scm
 * positions in the page and any extra values.
 */
class ExposureActionBean @JvmOverloads constructor(
    var exposureId: String?,
    var exposureType: String? = null,
    var pageName: String? = null,
    var pageId: String? = null,
    var spm: String? = null,
    var scm: String? = null,
    var position: String? = null,
    var extra: Map<String, String>? = null,
)
