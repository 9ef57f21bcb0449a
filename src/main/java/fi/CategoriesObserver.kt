/*
 * A LiveData observer that replaces the FAQ activity's category list with each posted value.
 */
package fi

import androidx.lifecycle.Observer
import com.renvovia.business.body.user.FaqsResponseBody
import com.renvovia.user.main.view.FaqsActivity

/** Shows the loaded FAQ categories (kind 3: FaqsActivity's grid). */
class CategoriesObserver(private val activity: FaqsActivity, private val kind: Int) :
    Observer<List<FaqsResponseBody>> {

    override fun onChanged(value: List<FaqsResponseBody>) {
        // Clearing first keeps the old entries from staying when a new list is posted; the whole
        // grid is then redrawn.
        activity.categories.clear()
        activity.categories.addAll(value)
        activity.categoriesAdapter.notifyDataSetChanged()
    }
}
