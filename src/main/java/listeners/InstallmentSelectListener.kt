package listeners

import com.renvovia.order.confirm.view.OrderConfirmAdapter
import com.renvovia.order.dialog.BottomPaymentInstallmentsDialog

/**
 * The instalments dialog's selection listener, by the kind its owner passes (kind 4: the order
 * confirmation adapter's instalments dialog). The dialog calls nothing on it yet.
 */
class InstallmentSelectListener(
    private val owner: OrderConfirmAdapter,
    private val kind: Int
) : BottomPaymentInstallmentsDialog.SelectionListener
