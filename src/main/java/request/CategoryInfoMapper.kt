package request

import com.renvovia.business.body.discover.HomeResourcesResponseBody
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.goods.category.viewmodel.CategoryViewModel
import if_.CategoryInfo
import if_.CategoryTab
import io.reactivex.rxjava3.functions.Function

/**
 * The category page's resources as its content: the resources of the "ban" scenes are the
 * banners, those of the other scenes the category rows. A failed answer fails the request.
 */
class CategoryInfoMapper(val viewModel: CategoryViewModel) : Function<HttpResponse<HomeResourcesResponseBody>, CategoryInfo> {
    override fun apply(response: HttpResponse<HomeResourcesResponseBody>): CategoryInfo {
        if (!MvvmBaseViewModel.isSuccessResponse(response)) {
            throw IllegalStateException(response.message ?: "category resources request failed")
        }
        val info = CategoryInfo()
        for (scene in response.data?.sceneVOList.orEmpty()) {
            val resources = scene.resources ?: continue
            if (scene.type == "ban") {
                info.banners.addAll(resources)
            } else {
                for (resource in resources) {
                    val tab = CategoryTab()
                    tab.name = resource.title
                    tab.image = resource.image
                    tab.link = resource.link
                    tab.trackName = "CAT:${resource.title}:category"
                    tab.trackValue = "nicheId:${resource.nicheId}"
                    info.tabs.add(tab)
                }
            }
        }
        return info
    }
}
