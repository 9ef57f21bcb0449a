/*
 * Renders a modal dialog from a DOM block. bindDomBlock parses the block's JSON content into a
 * CommonDialogBean, which drives the title style, the plain or HTML body text, the button list and
 * whether the dialog can be closed. bind fills an optional slot list with the component's
 * flattened children. onAttachedToWindow centres the card vertically and, for dialogs that cannot
 * be closed, makes the popup block touches. isClosable reads dialogBean, so it only gives a real
 * answer once bindDomBlock has run.
 */
package com.renvovia.components.common

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.R
import com.renvovia.components.bean.common.CommonDialogBean
import com.renvovia.components.databinding.CompCommonDialogBinding
import com.renvovia.components.decor.SpaceItemDecoration
import com.renvovia.loki.LokiContext
import com.renvovia.loki.LokiViewAdapter
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.LokiDomComponent
import app.richtext.RichTextHelper
import utils.StringUtils

class CommonDialog(context: Context) : CommonFloatComponent<CompCommonDialogBinding>(context){

    /**
     * Stays null until bindDomBlock runs, and also when its content fails to parse; a null bean
     * makes isClosable return false.
     */
    internal var dialogBean: CommonDialogBean? = null

    init{
        // 128dp, converted to pixels for the screen density, pads the top and bottom of the dimmed
        // overlay so the card keeps clear of the screen edges.
        val spaceMR = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            128F,
            context.resources.displayMetrics
        ).toInt()
        setPadding(0, spaceMR, 0, spaceMR)

        binding.rvSlot.layoutManager = LinearLayoutManager(context)

        binding.rvButtons.layoutManager = LinearLayoutManager(context)
        binding.rvButtons.addItemDecoration(SpaceItemDecoration(12f, 0, 5))
        binding.rvButtons.setHasFixedSize(true)
    }

    override fun bind(lokiContext: LokiContext, outerData: LokiDomComponent, position: Int) {
        super.bind(lokiContext, outerData, position)
        // With no children the slot is hidden; otherwise each bind replaces the adapter with one
        // built from the flattened child list.
        if (outerData.children.isNotEmpty()) {
            binding.rvSlot.visibility = View.VISIBLE
            val list = RichTextHelper.flattenComponents(outerData.children)
            binding.rvSlot.adapter = LokiViewAdapter(lokiContext, list, true)
            if (list.isNotEmpty() && list[0].name.contains("list")) {
                // A single goods list gets a fixed slot height depending on its item count
                if (!list[0].children.isNullOrEmpty() && list[0].children[0].name.contains("common_goods")) {
                    val layoutParams: ViewGroup.LayoutParams =
                        binding.rvSlot.layoutParams
                    // Exactly one goods child gives 136dp and two or more give 161dp; any other
                    // slot content keeps the height the layout declares.
                    if (list[0].children.size == 1) {
                        layoutParams.height = AppHelpers.dpToPx(context, 136)
                    } else {
                        layoutParams.height = AppHelpers.dpToPx(context, 161)
                    }
                }
            }
        } else {
            binding.rvSlot.visibility = View.GONE
        }
    }

    override fun bindDomBlock(block: DomBlock?, content: String?, position: Int) {
        super.bindDomBlock(block, content, position)
        // A parse failure gives a null bean instead of an exception. The dialog then has no
        // buttons and no body text, and it is not closable.
        dialogBean = try {
            getGson.fromJson(content, CommonDialogBean::class.java)
        } catch (e: Exception) {
            null
        }
        binding.data = dialogBean

        binding.data?.actions?.run {
            // Null actions are dropped before they reach the adapter, so every row has a real
            // ActionBean; each button click goes to a DialogDismissListener built around this
            // dialog.
            val buttonsAdapter = CommonDialogButtonsAdapter(context, filterNotNull())
            buttonsAdapter.setOnItemClickListener(DialogDismissListener(this@CommonDialog))
            binding.rvButtons.adapter = buttonsAdapter
        }
        // The close button dismisses without checking closable; only clicks on the dimmed area
        // check it.
        binding.ibClose.setOnClickListener { dismiss() }

        binding.data?.title?.style?.run {
            ViewStyler.applyStyle(binding.tvTitle, this)
        }

        // The body is content.data when present. With type "html" it is parsed and trimmed; any
        // other type shows the string as is, tags included.
        val text =
            if (binding.data?.content != null && binding.data?.content?.data != null)
                binding.data?.content?.data
            else null
        val type = binding.data?.type?.data

        if (type == "html" && text != null) {
            // From API 24 the overload with flags is used; older releases only have the
            // single-argument form.
            binding.tvContent.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT).trim()
            else
                Html.fromHtml(text).trim()
        } else {
            binding.tvContent.text = text
        }

        binding.data?.content?.style?.run {
            ViewStyler.applyStyle(binding.tvContent, this)
        }
        binding.root.setBackgroundResource(R.drawable.ui_component_round_10_white)

        // Clicks on the dimmed area close the dialog only when it is closable
        StringUtils.setClickListener({ if (isClosable()) dismiss() }, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Constraining the card to both the parent's top and bottom centres it vertically; the
        // params are assigned back so the change is applied.
        if (binding.root.layoutParams is ConstraintLayout.LayoutParams) {
            val layoutParams = binding.root.layoutParams
            (layoutParams as ConstraintLayout.LayoutParams).run {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            binding.root.layoutParams = layoutParams
        }
        if(!isClosable()){
            // The popup is looked up by this component's name; if any link in the chain is null,
            // touches are left unblocked.
            val popupWindow = lokiContext?.floatPopupWindows?.get(domComponent?.name)?.popupWindow
            popupWindow?.shouldBlockTouches = true
        }
    }

    /**
     * Closable only when closable.data equals "true" with case ignored, so "TRUE" counts, while
     * "yes", a missing value or a null bean do not.
     */
    override fun isClosable(): Boolean = dialogBean?.closable?.data?.equals("true", ignoreCase = true) == true
}
