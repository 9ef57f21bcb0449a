/*
 * Shows text in a brand font chosen at construction. On the secondary brand site it uses a
 * semibold or a regular face depending on the uuc_need_bold attribute; otherwise it uses a single
 * face and ignores that attribute. The font arrives through a callback, so it can land after init,
 * and appearanceApplied decides whether it is still applied.
 */
package com.renvovia.android.infrastructure.component.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.env.EnvManager
import com.renvovia.android.infrastructure.component.ui.R

/**
 * Uuc商标字体
 */
class UucBrandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Set once a text appearance was applied; a font that arrives later then leaves it. */
    var appearanceApplied = false

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.UucBrandTextView)
        val uucNeedBold =
            attributes.getBoolean(R.styleable.UucBrandTextView_uuc_need_bold, false)

        // Any exception thrown while requesting the font is printed, and the view keeps the
        // typeface it already has.
        runCatching {
            ResourcesCompat.getFont(
                context,
                if (EnvManager.isSecondaryBrandSite()) {
                    when (uucNeedBold) {
                        true -> R.font.macan_trial_semibold
                        else -> R.font.thm_macan_trial
                    }
                } else {
                    R.font.thm_dala_floda
                },
                object : ResourcesCompat.FontCallback() {
                    override fun onFontRetrieved(typeface: Typeface) {
                        // The callback may run after init returns, so it applies the font only
                        // while appearanceApplied is false.
                        if (!appearanceApplied) {
                            this@UucBrandTextView.typeface = typeface
                        }
                    }

                    // A failed retrieval is ignored, leaving the current typeface in place.
                    override fun onFontRetrievalFailed(reason: Int) {
                    }
                },
                null
            )
        }.onFailure { it.printStackTrace() }

        if (!EnvManager.isSecondaryBrandSite()) {
            // Letter spacing is in ems and is added only when the site is not the secondary brand
            // site.
            letterSpacing = 0.07f
        }

        // Turns on the OpenType lnum feature, so digits are drawn as lining figures.
        fontFeatureSettings = "lnum"
        attributes.recycle()
    }

}
