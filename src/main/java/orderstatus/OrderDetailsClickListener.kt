package orderstatus

import com.renvovia.business.bean.order.details.Details

/** The order status widget's "view details" button; the host opens the status' details. */
interface OrderDetailsClickListener {
    fun onViewDetails(details: Details)
}
