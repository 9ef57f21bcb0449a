/*
 * Wraps a single nullable DomBlock for a goods thumbnail in a data class.
 */
package com.renvovia.components.bean.common

import com.renvovia.loki.lopt.component.DomBlock

data class GoodsThumb(val goodsThumb:DomBlock?)
