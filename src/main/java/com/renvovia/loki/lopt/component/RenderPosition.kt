package com.renvovia.loki.lopt.component

/**
 * Where a component is drawn: in the scrolling body, stuck to the top while the body scrolls, or
 * floating over the page at the given offsets.
 */
sealed class RenderPosition {
    var left: Int? = null
    var right: Int? = null
    var top: Int? = null
    var bottom: Int? = null

    class BODY : RenderPosition()

    class STICKY : RenderPosition()

    class FLOAT : RenderPosition()

    companion object {
        /**
         * The position for a component's position type, matched by name without regard to case;
         * a missing or unknown type stays in the body.
         */
        fun from(type: String?): RenderPosition = when {
            "float".equals(type, ignoreCase = true) -> FLOAT()
            "sticky".equals(type, ignoreCase = true) -> STICKY()
            else -> BODY()
        }
    }
}
