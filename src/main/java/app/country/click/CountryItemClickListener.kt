/*
 * Reacts to a tap on a country row by passing its site to the adapter's selectGroup, unless the
 * row was already marked selected when this listener was built.
 */
package app.country.click

import android.view.View
import com.renvovia.business.body.country.SiteBean
import com.renvovia.user.main.adapter.CountryListAdapter

class CountryItemClickListener(
    val selected: Boolean,
    val adapter: CountryListAdapter,
    val itemData: SiteBean
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!selected) {
            adapter.selectGroup(itemData)
        }
    }

}
