package expose

import android.view.View

/**
 * What ExposureHelper tells its callers about a watched view at [position]: it came into sight
 * (again), and it was exposed for the first time, with the data its tag_list_item_exposed_data
 * tag holds.
 */
interface ExposeCallback {
    fun onAppear(view: View?, position: Int)

    fun onExpose(view: View?, position: Int, data: Any?)
}
