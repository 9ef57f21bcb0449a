/*
 * Shows a centered popup with a title, a close button and a vertical list of text options. A
 * MediaPickerChooserAdapter renders the options, and any tap on a row is forwarded through this
 * dialog's own listener as the row index and its text. Without options the popup shows only the
 * title and close button.
 */
package com.renvovia.business.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.business.R
import com.renvovia.business.databinding.DialogMediaPickerChooserBinding
import com.renvovia.common.recyclerview.itemdecoration.LinearLayoutManagerSpaceDecoration

class CenterDialogMediaPickerChooser constructor(
    context: Context,
    private val options: List<CharSequence>?,
    private val title: String?
) : CenterPopupView(context) {
    /**
     * With no options and no title, the title text is set to null and the list gets no adapter.
     */
    constructor(context: Context) : this(context, null, null)


    override fun getImplLayoutId() = R.layout.dialog_media_picker_chooser

    /**
     * The binding is built from contentView on first use, which happens in onCreate after the
     * popup has inflated its layout.
     */
    private val bindingLazy = lazy {
        DialogMediaPickerChooserBinding.bind(contentView)
    }

    private val binding by bindingLazy

    private var onItemClickListener:((selection:Int,text:CharSequence)->Unit)? = null

    override fun onCreate() {
        binding.ibClose.setOnClickListener { dismiss() }

        binding.tvTitle.text = title

        // When options is null, the list gets no adapter, layout manager or decoration.
        options?.let {
            binding.rvOptions.adapter = MediaPickerChooserAdapter(context,it).apply {
                // The dialog's listener is looked up at click time, not captured here, so
                // setOnItemClickListener still takes effect when called after onCreate.
                onItemClickListener = {index,text ->
                    this@CenterDialogMediaPickerChooser.onItemClickListener?.invoke(index,text)
                }
            }
            // A vertical LinearLayoutManager makes the options one stacked column, and the
            // decoration adds spacing between rows.
            binding.rvOptions.layoutManager = LinearLayoutManager(context)
            binding.rvOptions.addItemDecoration(LinearLayoutManagerSpaceDecoration(context,14,RecyclerView.VERTICAL))
        }
    }

    fun setOnItemClickListener(listener: (selection: Int, text: CharSequence) -> Unit) {
        onItemClickListener = listener
    }


}
