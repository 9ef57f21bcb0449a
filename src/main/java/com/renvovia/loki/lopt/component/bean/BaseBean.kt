package com.renvovia.loki.lopt.component.bean

import java.io.Serializable

/**
 * Common parent of the page description's beans that Gson fills from the server's page data.
 */
open class BaseBean : Serializable
