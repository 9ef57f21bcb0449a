package bean

import app.item.MultiItemBean
import com.renvovia.android.domain.home.dto.HomeModule

/**
 * The trailing "more" cell of a home module's row (view type 1000), drawn with the aspect ratio
 * of the row's first image.
 */
class ModuleBean(val dimensionRatio: String, val data: HomeModule) : MultiItemBean(1000) {
    init {
        bean = data
    }
}
