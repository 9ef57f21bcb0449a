package callback

import com.renvovia.business.bean.order.cancel.ReasonInfoVO

/** Told the cancel reason picked and the remark written for it. */
interface CancelCallback {
    fun onCancel(reasonInfo: ReasonInfoVO?, content: String?)
}
