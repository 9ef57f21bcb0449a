package com.renvovia.business.body.goods

import java.io.Serializable

/**
 * The goods part of an activity list's aggregated info (the list page's first goods page); the
 * tab fragment keeps it to hand to its view model again instead of asking the server.
 */
class GoodsItemResponseBodyV2 : Serializable
