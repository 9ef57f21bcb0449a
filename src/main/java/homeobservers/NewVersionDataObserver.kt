package homeobservers

import androidx.lifecycle.Observer
import com.lxj.xpopup.XPopup
import com.renvovia.business.body.home.NewVersionResponseBody
import com.renvovia.business.widget.dialog.CenterUpdateDialog
import com.renvovia.home.view.HomeActivity

/**
 * The old home shell's version check, by [kind]. Kind 1: a newer version offered is shown in the
 * update dialog (CenterUpdateDialog), over the shell while it is open.
 */
class NewVersionDataObserver(private val activity: HomeActivity, private val kind: Int) :
    Observer<NewVersionResponseBody?> {

    override fun onChanged(value: NewVersionResponseBody?) {
        when (kind) {
            1 -> {
                if (value == null || activity.isFinishing || activity.isDestroyed) return
                XPopup.Builder(activity).asCustom(CenterUpdateDialog(activity, value)).show()
            }
        }
    }
}
