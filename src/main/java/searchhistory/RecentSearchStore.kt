package searchhistory

import appcontext.AppContextProvider
import com.paytm.pgsdk.SpUtil

/** The recent search words that the search page lists. */
class RecentSearchStore private constructor() {

    var items: MutableList<String> = ArrayList()

    /** The word of the last search, which the search page offers as its hint. */
    var latestWord: String? = null

    /** Puts a searched word first among the recent words (once) and stores the list. */
    fun addSearchWord(word: String?) {
        if (word.isNullOrEmpty()) return
        latestWord = word
        items.remove(word)
        items.add(0, word)
        SpUtil.putObject(AppContextProvider.getContext(), "sp_key_search_recent", ArrayList(items))
    }

    companion object {
        private val instance = RecentSearchStore()

        @JvmStatic
        fun getInstance(): RecentSearchStore = instance
    }
}
