/*
 * Turns an HTML string into either one styled TextView or, when it contains table markup, a
 * vertical LinearLayout of horizontal row layouts with one child view per cell. htmlToSpannable
 * parses with HtmlCompat and then rebuilds image, link and color spans. createRichTextView uses it
 * for plain text and for every cell that is not a lone image. Table cells read their sizes,
 * margins and images through the shared abilityInterface, which must be assigned before any table
 * is rendered. flattenComponents is a separate helper for unrolling junction components.
 */
package app.richtext

import android.content.Context
import com.renvovia.loki.lopt.component.JunctionComponent
import com.renvovia.loki.lopt.component.LokiDomComponent
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.richtext2.CenteredImageSpan
import app.richtext2.TextViewImageGetter
import com.renvovia.android.library.richtext.span.MyUrlSpan
import imageloader.ImageLoader
import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.w3c.dom.Node

/**
 * Converts HTML rich text into spannables and views; tables are laid out as nested LinearLayouts.
 */
class RichTextHelper {
    /**
     * The vessel cache's route-rule matcher: a rule matches a route (or a host rule a host) when it
     * equals it, each star standing for any run of characters (a rule "/shop/" plus a star matches
     * "/shop/detail").
     */
    fun isUrlMatchPatten(rule: String, url: String): Boolean =
        Regex(rule.split("*").joinToString(".*") { Regex.escape(it) }).matches(url)

    companion object {
        // Reading this before it is assigned throws UninitializedPropertyAccessException. Every
        // table cell reaches it through applyInlineStyle's margin conversion, so only the
        // plain-text path works without it.
        lateinit var abilityInterface: ImageLoader

        /**
         * The components of one dom level in render order, for a list adapter: a junction (a node
         * that only groups others) gives its children, flattened too, in its place.
         */
        @JvmStatic
        fun flattenComponents(components: List<LokiDomComponent>): ArrayList<LokiDomComponent> {
            val result = ArrayList<LokiDomComponent>()
            // Recursion is depth-first, so nested junctions keep document order: [A, J(B, J(C)),
            // D] becomes [A, B, C, D].
            for (component in components) {
                if (component is JunctionComponent) {
                    result.addAll(flattenComponents(component.children))
                } else {
                    result.add(component)
                }
            }
            return result
        }

        // Spans are looked up and positioned on the parsed `spanned`, but changed on the builder
        // copy. This works because the copy has the same text and carries the same span objects,
        // so removeSpan(span) finds them. fallbackColor colors the whole text only when the HTML
        // brings no color of its own, and behaviors is handed to each rewritten link span.
        fun htmlToSpannable(
            richText: String,
            fallbackColor: Int? = null,
            imageGetter: TextViewImageGetter,
            vAlignCenter: Boolean = false,
            behaviors: ((String, String) -> Unit)? = null
        ): SpannableStringBuilder {
            // No tag handler is given, so tags HtmlCompat does not know are left to its default
            // handling.
            val tagHandler = null
            val spanned = HtmlCompat.fromHtml(richText, HtmlCompat.FROM_HTML_MODE_COMPACT, imageGetter, tagHandler)
            val spannableStringBuilder = SpannableStringBuilder(spanned)
            
            // 1. Image handling
            val imageSpans = spanned.getSpans(0, spanned.length, ImageSpan::class.java)
            if (imageSpans.isNotEmpty()) {
                imageSpans.forEach { span ->
                    spannableStringBuilder.removeSpan(span)
                    // With vAlignCenter the drawable goes into CenteredImageSpan; otherwise it is
                    // rewrapped in a platform ImageSpan with ALIGN_CENTER over the same range.
                    val imgSpan = if (vAlignCenter) {
                        CenteredImageSpan(span.drawable)
                    } else {
                        ImageSpan(span.drawable, ImageSpan.ALIGN_CENTER)
                    }
                    spannableStringBuilder.setSpan(
                        imgSpan,
                        spanned.getSpanStart(span),
                        spanned.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // 2. Link handling
            val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
            if (urlSpans.isNotEmpty()) {
                urlSpans.forEach { span ->
                    span.url?.let {
                        if (it.startsWith("http") || it.startsWith("/") || it.startsWith("ur://")) {
                            spannableStringBuilder.removeSpan(span)
                            // The visible anchor text is passed to MyUrlSpan together with the
                            // URL.
                            val text = spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span))
                                .toString()
                            spannableStringBuilder.setSpan(
                                MyUrlSpan(it, text, behaviors),
                                spanned.getSpanStart(span),
                                spanned.getSpanEnd(span),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }

            // 3. Color handling: preserve original colors
            val foregroundSpans = spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java)
            // Each existing color span is re-added with the same object over the same range but
            // with exclusive-exclusive flags. A single colored word is enough to suppress
            // fallbackColor for the whole text.
            if (foregroundSpans.isNotEmpty()) {
                foregroundSpans.forEach { span ->
                    spannableStringBuilder.removeSpan(span)
                    spannableStringBuilder.setSpan(
                        span,
                        spanned.getSpanStart(span),
                        spanned.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else if (fallbackColor != null) {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(fallbackColor),
                    0,
                    spannableStringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableStringBuilder
        }

        // All three substrings "<table", "<tr" and "<td" must appear for the table path. Anything
        // else becomes one TextView. Text size is applied in sp.
        fun createRichTextView(
            context: Context,
            richText: String,
            textSize: Float? = null,
            textColor: Int? = null
        ): View {
            // 1. Table markup is laid out as nested LinearLayouts
            if (richText.contains("<table") && richText.contains("<tr") && richText.contains("<td")) {
                val mainContainer = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                }
                
                // Simple table parsing logic: row -> column
                var tableRowStart = richText.indexOf("<tr")
                while (tableRowStart >= 0) {
                    var flexRow = LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                    }
                    val tableRowEnd = richText.indexOf("</tr>", tableRowStart + 1)
                    val nextRowStart = richText.indexOf("<tr", tableRowStart + 1)
                    // A row runs to its own "</tr>" (plus 5, the tag's length) when that comes
                    // before the next "<tr". Otherwise it runs up to the next row or the end of
                    // the string. For "<tr><td>a</td></tr><tr>…", "</tr>" sits at 14, so the row
                    // is substring(0, 19).
                    val rowTag = when {
                        tableRowEnd >= 0 && (nextRowStart < 0 || tableRowEnd < nextRowStart) ->
                            richText.substring(tableRowStart, tableRowEnd + 5)
                        nextRowStart >= 0 -> richText.substring(tableRowStart, nextRowStart)
                        else -> richText.substring(tableRowStart)
                    }
                    
                    // Each "<td" must have a matching "</td>" inside the row; otherwise cellTagEnd
                    // is -1 and substring throws.
                    var tableCellStart = rowTag.indexOf("<td")
                    while (tableCellStart >= 0) {
                        var cellTagStart = rowTag.indexOf(">", tableCellStart)
                        var cellTagEnd = rowTag.indexOf("</td>", tableCellStart + 1)
                        var view: View
                        // cellTag is the inner content after the opening tag's ">". cellTagTatTag
                        // is the whole td element, closing tag included, and is used only to read
                        // styles.
                        val cellTag = rowTag.substring(cellTagStart + 1, cellTagEnd)
                        val cellTagTatTag = rowTag.substring(tableCellStart, cellTagEnd + 5)
                        // trimIndent strips the indentation common to all lines and drops blank
                        // first and last lines before parsing.
                        val cellTagContent = cellTag.trimIndent()
                        // The next search starts at this cell's "</td>", so the loop always moves
                        // forward.
                        tableCellStart = rowTag.indexOf("<td", cellTagEnd)
                        
                        // Use XML parser to handle nested image tags
                        val dbf = DocumentBuilderFactory.newInstance()
                        val db = dbf.newDocumentBuilder()
                        // The cell content is parsed as a standalone XML document. Plain text,
                        // several sibling elements or an unclosed HTML <img> fail here, and the
                        // cell falls back to text.
                        val root = try {
                            db.parse(ByteArrayInputStream(cellTagContent.toByteArray(Charsets.UTF_8)))
                        } catch (e: Exception) {
                            null
                        }
                        
                        // A cell holding a single img node becomes an ImageView
                        if (root != null && root.childNodes.length == 1 && root.childNodes.item(0).nodeName == "img") {
                            val imgNode = root.childNodes.item(0)
                            view = ImageView(context)
                            val src = imgNode.attributes.getNamedItem("src")?.nodeValue
                            val style = imgNode.attributes.getNamedItem("style")?.nodeValue ?: ""
                            
                            // A. Parse width and height from style (in px)
                            val widthPx = parsePxValue(style, "width:")
                            val heightPx = parsePxValue(style, "height:")
                            
                            // Missing or non-px sizes give 0, which means WRAP_CONTENT. In the
                            // example above, 40 and 20 are passed through dp2px.
                            val width = if (widthPx > 0) abilityInterface.dp2px(widthPx) else LinearLayout.LayoutParams.WRAP_CONTENT
                            val height = if (heightPx > 0) abilityInterface.dp2px(heightPx) else LinearLayout.LayoutParams.WRAP_CONTENT
                            
                            view.layoutParams = LinearLayout.LayoutParams(width, height)
                            
                            // B. Load the cell image
                            if (src != null) {
                                abilityInterface.loadImage(view, src)
                            }
                        } else {
                            // Fallback to text
                            view = TextView(context)
                            if (textSize != null) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                            if (textColor != null) view.setTextColor(textColor)
                            view.text = htmlToSpannable(cellTagContent, imageGetter = TextViewImageGetter(view))
                        }

                        // 3. Handle cell styles (margins, alignment, line height)
                        val params = (view.layoutParams as? LinearLayout.LayoutParams)
                            ?: LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        
                        // Styles are concatenated with the td's own style first, so for a key
                        // present in both, parsePxValue and the vertical-align lookup find the
                        // td's value.
                        var styleContent = ""
                        // 样式在 td 或者 td 下层的第一个子元素中
                        val cdata = ByteArrayInputStream(cellTagTatTag.toByteArray(Charsets.UTF_8))
                        // The full td element is parsed again separately; if it is not well-formed
                        // XML, cellRoot is null and no style is applied.
                        val cellRoot = try {
                            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(cdata)
                        } catch (e: Exception) {
                            null
                        }
                        val tdNodeList = cellRoot?.getElementsByTagName("td")
                        if (tdNodeList != null && tdNodeList.length > 0) {
                            val item = tdNodeList.item(0)
                            styleContent = item.attributes?.getNamedItem("style")?.nodeValue ?: ""
                            if (item.hasChildNodes()) {
                                // 从第一个 element 子元素拿到相关样式
                                var child : Node? = null
                                // When there is no element child, `child` ends on the last node,
                                // e.g. a text node, whose attributes are null, so nothing is
                                // appended.
                                for (i in 0 until item.childNodes.length) {
                                    child = item.childNodes.item(i)
                                    if (child is Element) {
                                        break
                                    }
                                }
                                child?.attributes?.getNamedItem("style")?.nodeValue?.let { td2Style ->
                                    styleContent = (styleContent + td2Style)
                                }
                            }
                        }
                        
                        // Only TextViews can take the line-height setting; image cells get gravity
                        // and margins only.
                        if (view is TextView) {
                            applyInlineStyle(styleContent, params, view)
                        } else {
                            applyInlineStyle(styleContent, params, null)
                        }

                        flexRow.addView(view, params)
                    }
                    // The next row search resumes after the current row's slice, so text inside
                    // that row is not rescanned.
                    tableRowStart = richText.indexOf("<tr", tableRowStart + rowTag.length)
                    mainContainer.addView(flexRow)
                }
                return mainContainer
            }

            // 2. Default to standard text view
            val textView = TextView(context)
            if (textSize != null) textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            if (textColor != null) textView.setTextColor(textColor)
            textView.text = htmlToSpannable(richText, imageGetter = TextViewImageGetter(textView))
            return textView
        }

        /**
         * Parse pixel values from CSS style strings
         */
        private fun parsePxValue(style: String, key: String): Int {
            // A value of 0 means "not set" to every caller. It is returned for a missing key, a
            // value without a px suffix ("1.5em") and a non-integer px value ("20.5px").
            var index = style.indexOf(key)
            // A match that ends a longer hyphenated property (line-height, max-width) is skipped.
            while (index > 0 && style[index - 1] == '-') {
                index = style.indexOf(key, index + 1)
            }
            if (index < 0) return 0
            // The last declaration may omit its semicolon
            val end = style.indexOf(";", index).let { if (it < 0) style.length else it }
            val value = style.substring(index + key.length, end).trim()
            return if (value.endsWith("px")) {
                value.substring(0, value.indexOf("px")).toIntOrNull() ?: 0
            } else 0
        }

        // Fills params and, when given, the text view from a combined inline style string.
        private fun applyInlineStyle(style: String, params: LinearLayout.LayoutParams, textView: TextView?) {
            // vertical-align
            val vIdx = style.indexOf("vertical-align:")
            if (vIdx >= 0) {
                val vEnd = style.indexOf(";", vIdx).let { if (it < 0) style.length else it }
                val vValue = style.substring(vIdx + "vertical-align:".length, vEnd).trim()
                // Top and bottom, and also left and right, become layout gravity. Other values
                // such as middle leave the gravity unchanged.
                when (vValue) {
                    "bottom" -> params.gravity = Gravity.BOTTOM
                    "top" -> params.gravity = Gravity.TOP
                    "left" -> params.gravity = Gravity.LEFT
                    "right" -> params.gravity = Gravity.RIGHT
                }
            }

            // Margin
            params.rightMargin = abilityInterface.dp2px(parsePxValue(style, "margin-right:"))
            params.leftMargin = abilityInterface.dp2px(parsePxValue(style, "margin-left:"))
            params.topMargin = abilityInterface.dp2px(parsePxValue(style, "margin-top:"))
            params.bottomMargin = abilityInterface.dp2px(parsePxValue(style, "margin-bottom:"))

            // line-height
            val lh = parsePxValue(style, "line-height:")
            // TextView.setLineHeight exists only from API 28, so line-height is ignored on older
            // devices. When it is applied, the bottom padding is also replaced with dp2px(5).
            if (lh > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                textView?.lineHeight = abilityInterface.dp2px(lh)
                textView?.setPadding(0, 0, 0, abilityInterface.dp2px(5))
            }
        }
    }
}
