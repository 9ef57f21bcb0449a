package androidx.core.content

/**
 * The app's page notifiers that PageTracker adds to the notify centre, by kind: 2 page short name,
 * 3 page created, 4 page exposure (the shrinker put them under this library name). None has a body
 * beyond keeping its data, nothing posts kinds 2 and 4, and page created is posted without data
 * (the page itself is reported through NBConfigHolder.onPageEnter), so each keeps what it was last
 * handed.
 */
class PageNotifier(private val kind: Int) : (Any?) -> Unit {
    var last: Any? = null
        private set

    override fun invoke(data: Any?) {
        last = data
    }
}
