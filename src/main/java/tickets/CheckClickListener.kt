package tickets

import android.view.View
import com.renvovia.business.bean.order.details.OrderDetailsResponseBean
import com.renvovia.order.databinding.WidgetOrderDetailsOxxoTicketBinding

/**
 * The ticket's check row: expands or collapses the ticket's details. The state is kept on the
 * [bean], so a rebind of the widget shows it as the user left it.
 */
class CheckClickListener(
    private val bean: OrderDetailsResponseBean.PayTicketBean,
    private val binding: WidgetOrderDetailsOxxoTicketBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        bean.isActivated = !bean.isActivated
        binding.llCheck.isActivated = bean.isActivated
    }
}
