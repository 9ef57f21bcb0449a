package pageroute

/** The page path a screen answers to in the app's URL routing ("/" is the home page). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RoutePage(val value: String)
