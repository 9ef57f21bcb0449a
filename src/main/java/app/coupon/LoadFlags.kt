package app.coupon

/** The coupon float's load state in one scene: shown, being requested, or failed to load. */
class LoadFlags {
    var ready: Boolean = false
    var loading: Boolean = false
    var failed: Boolean = false
}
