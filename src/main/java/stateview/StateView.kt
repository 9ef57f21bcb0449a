package stateview

/**
 * A component view that can be switched between its enabled and disabled state by name
 * (Loki.setComponentState).
 */
interface StateView {
    fun setState(enable: Boolean)
}
