package updatable

/**
 * A component view that a pinned sticky copy can refresh in place while it shows the same
 * component type.
 */
interface LokiUpdatableView {
    fun getType(): String
}
