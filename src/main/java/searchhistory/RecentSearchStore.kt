package searchhistory

/** The recent search words that the search page lists. */
class RecentSearchStore private constructor() {

    var items: MutableList<String> = ArrayList()

    companion object {
        private val instance = RecentSearchStore()

        @JvmStatic
        fun getInstance(): RecentSearchStore = instance
    }
}
