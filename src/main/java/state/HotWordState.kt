package state

import com.renvovia.business.body.home.ShadingWordBean

/** The search box's default word and its first recommended shading word, either may be absent. */
data class HotWordState(
    val defaultWord: String?,
    val recommendWord: ShadingWordBean?,
)
