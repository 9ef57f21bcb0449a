/*
 * Lays out a wrapping, vertically centred row of text and image tags, with gaps sized by
 * AppHelpers.dpToPx(context, 4) and at most maxLines lines. bindTags rebuilds the row from a list
 * of TagCommonBody and hides the group when the list is empty. It registers each tag view with
 * ClickTracker, together with an event bean and a handler that opens the tag's jumpUrl.
 * getFlexLinesInternal cuts the lines FlexboxLayout computed down to maxLines.
 */
package com.renvovia.android.infrastructure.component.biz.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.android.play.core.internal.ClickTracker
import com.google.common.reflect.s_2
import com.google.android.play.core.internal.EventBeans
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.widget.UucTagView
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.body.common.TagCommonBody
import com.renvovia.library.bean.NbEventBean
import app.env.EnvManager
import image.ImageLoader

/**
 * TagGroup
 */
class BizTagGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * 最大显示行数
     */
    var maxLines = 2
    init {
        alignItems = AlignItems.CENTER
        flexWrap = FlexWrap.WRAP

        setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
        val dividerDrawableSize = AppHelpers.dpToPx(context,4)
        // The dividers have only a size and no fill, so between items they act as empty gaps in
        // both directions.
        dividerDrawableHorizontal = GradientDrawable().apply {
            setSize(dividerDrawableSize, dividerDrawableSize)
        }
        dividerDrawableVertical = GradientDrawable().apply {
            setSize(dividerDrawableSize, dividerDrawableSize)
        }
    }

        override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val lines = super.getFlexLinesInternal()
        val size = lines.size

        // Trims the list in place. With 4 computed lines and maxLines 2, indexes 2 and 3 are
        // cleared and 2 lines remain. A maxLines of 0 or less, or one not below the line count,
        // keeps every line.
        if (maxLines in 1 until size) {
            lines.subList(maxLines, size).clear()
        }

        return lines
    }

    /**
     * @param pager1 为空时使用默认Pager
     */
    fun bindTags(resp: List<TagCommonBody>?, title : String?, useId : String?, pager1 : Pager?) {
        // Old tags are removed first, so a null or empty list leaves the group empty as well as
        // GONE.
        removeAllViews()
        if (resp.isNullOrEmpty()) {
            this.setVisibility(View.GONE)
            return
        }
        this.setVisibility(View.VISIBLE)

        resp.forEach { tagBody ->
            val view = if(tagBody.type=="text"){
                UucTagView(context).apply {
                    tagBody.backgroundColor?.let { setTagBackground(it) }
                    // This fallback applies only when fontColor is set but fails
                    // AppTextHelpers.isColor; a null fontColor leaves the view's own colour.
                    val textColor = if(EnvManager.isSavanaSite()) 0xffff3e30.toInt() else Color.BLACK
                    tagBody.fontColor?.let { fontColor ->
                        setTextColor(if(AppTextHelpers.isColor(fontColor)) Color.parseColor(fontColor) else textColor)
                    }
                    setText(tagBody.content)
                    // Tag height depends on the site: 16 on the Savana site and 13 otherwise, both
                    // passed through AppHelpers.dpToPx.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppHelpers.dpToPx(context,if(EnvManager.isSavanaSite())16 else 13))
                }
            }else if("img" == tagBody.type){
                ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    val sizeH = AppHelpers.dpToPx(context,13)
                    // The default width is three times the height; a valid ratio below replaces
                    // it.
                    layoutParams = ViewGroup.LayoutParams(sizeH * 3, sizeH)
                    (tagBody.ratio?.split(":"))?.let { ratio ->
                        val w = runCatching { ratio[0].toInt() }.getOrDefault(0)
                        val h = runCatching { ratio[1].toInt() }.getOrDefault(0)
                        // A "w:h" ratio sets the width to w*sizeH/h, so with sizeH 39 a ratio of
                        // 2:1 gives 78. A missing part such as "2", a non-number or a zero keeps
                        // the default.
                        if (w > 0 && h > 0) {
                            layoutParams = ViewGroup.LayoutParams((w * sizeH * 1f / h).toInt(), sizeH)
                        }
                    }
                    ImageLoader.getInstance().loadImage(this, tagBody.content)
                }
            }else{
                // Types other than text and img give no view and are not added.
                null
            }
            // A bean is built for every tag, whatever its type. It carries the type and jumpUrl,
            // with useId as scene and title as goodsId.
            val bean = NbEventBean(
                "show", extend = mapOf("type" to tagBody.type, "jumpUrl" to tagBody.jumpUrl), targetType = "goods:tag", scene = useId, goodsId = title, code = "demoapp-877843f7",
            )
            // Only non-null views are registered and added; tapping one passes the tag's jumpUrl
            // to s_2.navigateTo.
            view?.let { tagView ->
                ClickTracker.bindClick(tagView, pager1 ?: PagerHolder.defaultPager, bean) { s_2.navigateTo(context, tagBody.jumpUrl) }

                addView(tagView)
            }
        }
    }
}
