package com.renvovia.business.body.order

/** The answer to an order's change of delivery address (see [com.renvovia.business.body.address.ChangeAddressResponseBody]). */
typealias OrderChangeAddressResponseBody = com.renvovia.business.body.address.ChangeAddressResponseBody
