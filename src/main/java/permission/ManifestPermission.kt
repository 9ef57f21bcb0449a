package permission

/**
 * One <uses-permission> of the manifest: its name and the android:maxSdkVersion it declares
 * (Int.MAX_VALUE when it declares none).
 */
data class ManifestPermission(val name: String, val maxSdkVersion: Int = Int.MAX_VALUE)
