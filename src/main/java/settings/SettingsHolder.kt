package settings

/** The settings in force, kept in one place: [instance] is null until some are set. */
class SettingsHolder {
    companion object {
        @JvmStatic
        var instance: SettingsHolder? = null
    }
}
