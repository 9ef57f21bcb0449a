package hotword

import com.renvovia.business.body.home.ShadingWordBean

/** A shading word as one entry of a search entrance's rolling hot words. */
data class HotWordModel(val shadingWord: ShadingWordBean)
