package tab

/** The home tab key (the bottom bar's entry) of a tab fragment: "x" is the Discover tab. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TabKey(val value: String)
