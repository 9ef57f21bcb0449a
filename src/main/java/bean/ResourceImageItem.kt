package bean

import app.item.MultiItemBean
import com.renvovia.android.domain.home.dto.HomeModule
import com.renvovia.android.domain.home.dto.ResourceImageData

/**
 * An image cell of a home module's grid (view type 1001), spanning spanSize of the grid's 12
 * columns; its bean is the image resource.
 */
class ResourceImageItem(val homeModule: HomeModule, data: ResourceImageData, spanSize: Int) :
    MultiItemBean(1001, spanSize, data)
