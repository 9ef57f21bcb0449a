package listeners

import com.renvovia.order.confirm.view.OrderConfirmAdapter
import com.renvovia.order.dialog.BottomNetBankingDialog

/**
 * The net-banking dialog's selection listener, by the kind its owner passes (kind 1: the order
 * confirmation adapter's bank dialog). The dialog calls nothing on it yet.
 */
class NetBankingSelectListener(
    private val owner: OrderConfirmAdapter,
    private val kind: Int
) : BottomNetBankingDialog.NetBankingSelectListener
