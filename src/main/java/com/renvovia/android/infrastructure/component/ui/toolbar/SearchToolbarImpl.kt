/*
 * Inflates a search bar layout into a given parent and implements SearchToolbar by reading and
 * writing its EditTextSuper field and its left and right views. initView must run before any other
 * member, because every method reads the lateinit binding and would otherwise throw
 * UninitializedPropertyAccessException. The text getters return trimmed values.
 */
package com.renvovia.android.infrastructure.component.ui.toolbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.ui.databinding.UiComponentRenvoviaNewBrandSearchToolbarBinding
import com.renvovia.business.widget.EditTextSuper
import utils.AppContextProvider

class SearchToolbarImpl : SearchToolbar {

    lateinit var mToolbarBinding: UiComponentRenvoviaNewBrandSearchToolbarBinding

    fun initView(context: Context, root: ViewGroup) {
        // The root is inflated without attaching, then added to root at full width and 42dp
        // height.
        mToolbarBinding = UiComponentRenvoviaNewBrandSearchToolbarBinding.inflate(LayoutInflater.from(context), root, false)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            AppHelpers.dpToPx(context, 42)
        )
        root.addView(mToolbarBinding.root, layoutParams)
    }

    override fun setHint(hint: CharSequence?) {
        mToolbarBinding.etToolbarSearch.hint = hint
    }

    /**
     * A null hint gives an empty string, and a hint of "  shoes " returns "shoes".
     */
    override fun getSearchHint(): CharSequence = mToolbarBinding.etToolbarSearch.hint?.trim() ?: ""


    override fun setContent(content: CharSequence) {
        mToolbarBinding.etToolbarSearch.setText(content)
        // setSelection throws IndexOutOfBoundsException if the field ends up holding fewer
        // characters than content. runCatching swallows that, and the cursor stays where setText
        // left it.
        runCatching {
            mToolbarBinding.etToolbarSearch.setSelection(content.length)
        }
    }

    /**
     * Input made only of spaces comes back as an empty string.
     */
    override fun getSearchContent(): String = mToolbarBinding.etToolbarSearch.text.toString().trim()


    override fun getSearchView(): EditTextSuper = mToolbarBinding.etToolbarSearch


    override fun setLeftClickListener(listener: View.OnClickListener?) {
        mToolbarBinding.ivToolbarLeft.setOnClickListener(listener)
    }

    override fun setRightClickListener(listener: View.OnClickListener?) {
        mToolbarBinding.ivToolbarRight.setOnClickListener(listener)
    }

    override fun getRightText(): TextView = mToolbarBinding.ivToolbarRight

    override fun clearSearch() {
        mToolbarBinding.etToolbarSearch.setText("")
    }

    override fun showSearchView() {
        mToolbarBinding.ivToolbarRight.visibility = View.GONE
    }

    override fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        mToolbarBinding.etToolbarSearch.setOnEditorActionListener(listener)
    }

    override fun setMaxInputLength(length: Int) {
        mToolbarBinding.etToolbarSearch.setMaxLength(length)
        mToolbarBinding.etToolbarSearch.setMaxEms(length)
    }

    override fun setSearchEnabled(enabled: Boolean) {
        if (enabled) {
            val et: EditTextSuper = mToolbarBinding.etToolbarSearch
            val context: Context = et.context
            // Enabling does something only when the input method service is found. If it is null,
            // the field neither takes focus nor shows the keyboard.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

            if (imm != null) {
                // 确保 EditText 具备焦点能力
                et.isFocusable = true
                // Focus is requested before showSoftInput so the keyboard opens for this field.
                et.isFocusableInTouchMode = true
                et.requestFocus()
                imm.showSoftInput(et, InputMethodManager.SHOW_FORCED)
            }

        } else {
            // Focus is cleared first so the field stops taking input, then the keyboard is hidden.
            mToolbarBinding.etToolbarSearch.clearFocus()
            AppContextProvider.hideSoftInput(mToolbarBinding.etToolbarSearch)
        }
    }

}
