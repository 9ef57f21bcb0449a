package flags

/** Process-wide flags about the launch. */
object AppFlags {
    /** Set by the launcher once its splash screen has finished hiding, before it routes to home. */
    @JvmStatic
    var splashScreenHideAnimationFinish: Boolean = false
}
