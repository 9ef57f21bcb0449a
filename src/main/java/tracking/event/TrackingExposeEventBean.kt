/*
 * Holds nullable category, label and value strings for an expose tracking event.
 */
package tracking.event

data class TrackingExposeEventBean(
    val eventCategory: String?,
    val eventLabel: String?,
    val eventValue: String?,
)
