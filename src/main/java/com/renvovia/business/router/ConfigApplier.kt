/*
 * Consumes a result according to type. Type 0 parses a JSON string into RouterConfig's remote
 * config and persists it only when the content differs. Any other type passes the RouterConfig
 * object to ThemeConfigStartup.onRouterReady.
 */
package com.renvovia.business.router

import callback.ResultConsumer
import com.renvovia.startup.ThemeConfigStartup
import org.json.JSONObject

internal class ConfigApplier(val type: Int) : ResultConsumer {
    override fun apply(result: Any?) {
        when (type) {
            0 -> {
                // The result must be a JSON object string; a failed cast or parse throws out of
                // apply.
                val newConfig = JSONObject(result as String)
                if (RouterConfig.remoteConfigJson == null) {
                    RouterConfig.remoteConfigJson = newConfig
                    RouterConfig.saveGreyConfig()
                } else {
                    // 只有配置内容发生变化时才合并并保存
                    val hasChange = newConfig.keys().asSequence().any {
                        // A key counts as changed if the stored config lacks it or its string form
                        // differs. Example: stored {a:1} with new {a:1} saves nothing, while new
                        // {a:2} or {b:1} triggers a save. Keys found only in the stored config
                        // never trigger a save.
                        !((RouterConfig.remoteConfigJson?.has(it)
                            ?: false) && RouterConfig.remoteConfigJson!!.get(
                            it
                        ).toString() == newConfig.get(it).toString())
                    }
                    if (hasChange) {
                        RouterConfig.remoteConfigJson =
                            RouterConfig.mergeJson(RouterConfig.remoteConfigJson, newConfig)
                        RouterConfig.saveGreyConfig()
                    }
                }
            }

            else -> {
                ThemeConfigStartup.onRouterReady(result as RouterConfig)

            }
        }
    }
}
