package pi

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renvovia.android.domain.me.dto.UserMainInfoDto
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.renvovia.user.R
import com.renvovia.user.main.viewmodel.UserMainViewModel

/**
 * The old me tab's entries row (view type 6, the list's first row): one label per entry of the
 * account block's menus (orders, services…), refilled whenever the view model posts the account
 * block. A tap on a label goes to [labelClickListener] with the entry's index and title.
 */
class LabelItemProvider<T>(
    private val viewModel: UserMainViewModel,
    private val lifecycleOwner: LifecycleOwner
) : BaseItemProvider<T, BaseViewHolder>() {

    var labelClickListener: ((index: Int, label: CharSequence) -> Unit)? = null

    private var container: LinearLayout? = null

    private val infoObserver = Observer<UserMainInfoDto?> { info -> fill(info) }

    override fun viewType(): Int = 6

    override fun layout(): Int = R.layout.user_main_item_labels

    override fun convert(helper: BaseViewHolder, data: T, position: Int) {
        container = helper.getView(R.id.ll_labels)
        viewModel.loginEvent.removeObserver(infoObserver)
        viewModel.loginEvent.observe(lifecycleOwner, infoObserver)
    }

    private fun fill(info: UserMainInfoDto?) {
        val labels = container ?: return
        labels.removeAllViews()
        info?.menuInfoList.orEmpty().flatMap { it.subMenuList.orEmpty() }.forEachIndexed { index, entry ->
            val label: CharSequence = entry.title ?: ""
            labels.addView(TextView(labels.context).apply {
                text = label
                setOnClickListener { labelClickListener?.invoke(index, label) }
            })
        }
    }
}
