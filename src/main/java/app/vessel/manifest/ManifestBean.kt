package app.vessel.manifest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param appMeta 各个 App 的信息
 * @param hosts host 列表
 * @param lastUpdateTime 最后更新时间
 */
@Serializable
@SerialName("com.renvovia.vessel.bean.ManifestBean")
data class ManifestBean(
    val appMeta: ArrayList<AppMeta>,
    val hosts: List<String>,
    val lastUpdateTime: String
)
