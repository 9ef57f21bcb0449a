package bean

import app.item.MultiItemBean
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.domain.home.dto.ResourceImageData

/**
 * A video cell of a home module's grid (view type 1002), spanning spanSize of the grid's 12
 * columns.
 */
class ResourceBean(val module: HomeModule, val data: ResourceImageData, spanSize: Int) :
    MultiItemBean(1002, spanSize, data)
