package app.dispatch3

/** A service's run state: [active] while it runs, [stopRequested] once a stop has been asked for. */
class AppEvent2 {
    @JvmField
    var active = false

    @JvmField
    var stopRequested = false
}
