package r0

import com.facebook.appevents.aam.MetadataRule

/** The metadata rules that screen tracking applies, as the Facebook SDK holds them. */
object ScreenTrackerStore {

    @JvmStatic
    fun getScreens(): Set<String> = MetadataRule.getEnabledRuleNames()
}
