package app.vessel.manifest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 单个 App 信息
 *
 * @param appId App ID
 * @param md5 md5
 * @param path 路径
 * @param version 版本
 * @param zipUrl zip 包 url
 * @param appName App 名称
 * @param enable 开关
 */
@Serializable
@SerialName("com.renvovia.vessel.bean.ManifestBean.AppMeta")
data class AppMeta(
    val appId: String,
    val md5: String,
    val path: List<String?>,
    val version: String,
    val zipUrl: String,
    val appName: String = "",
    val enable: Boolean = true
)
