/*
 * Turns a list of ActionBean entries into dialog buttons, each bound to its action through an
 * inflated binding. onBindViewHolder gives every button a rounded background coloured from the
 * action's title style. It sends clicks to the one listener stored by setOnItemClickListener,
 * passing the clicked action rather than its position.
 */
package com.renvovia.components.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.components.bean.common.ActionBean
import com.renvovia.components.databinding.BraveRaCommonDialogBinding
import com.renvovia.loki.ViewStyler

class CommonDialogButtonsAdapter(private val context: Context, private val dataList: List<ActionBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by all rows and read when a click happens, so a listener set after binding still
     * receives clicks; while it is null, clicks do nothing.
     */
    internal var itemClickListener : DialogCallback ?= null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BraveRaCommonDialogBinding.inflate(LayoutInflater.from(context), parent, false)
        return CommonDialogButtonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as CommonDialogButtonViewHolder
        val itemBaseData = dataList[position]
        myHolder.binding.data = itemBaseData
        // Each bind sets a new listener, so a recycled holder reports the action it currently
        // shows.
        myHolder.binding.btnConfirm.setOnClickListener {
            itemClickListener?.onClickPosition(itemBaseData)
        }
        // A new drawable is made on each bind, so recycled rows never share background state; its
        // corners are 10dp.
        val drawable = GradientDrawable()
        drawable.cornerRadius = AppHelpers.dpToPx(context, 10).toFloat()
        if(itemBaseData.title?.style != null){
            // Missing or malformed style values fall back to black and no border
            val backgroundColor = try {
                Color.parseColor(itemBaseData.title!!.style?.backgroundColor)
            } catch (e: Throwable) {
                Color.BLACK
            }
            val borderColor = try {
                Color.parseColor(itemBaseData.title!!.style?.borderColor)
            } catch (e: Throwable) {
                Color.BLACK
            }
            // A width string such as "1.5" becomes 1.5f; a value that is not a number falls back
            // to 0f.
            val borderWidth = try {
                itemBaseData.title!!.style?.borderWidth?.toFloat()
            } catch (e: Throwable) {
                0f
            }
            // A stroke is drawn only for a positive width; a null, zero or negative width leaves
            // the button with no border.
            if(borderWidth != null && borderWidth > 0){
                drawable.setStroke(AppHelpers.fractionalDpToPx(context, borderWidth), borderColor)
            }
            drawable.setColor(backgroundColor)

            val read = itemBaseData.title!!.style!!
            ViewStyler.applyTextStyle(myHolder.binding.btnConfirm, read)
        } else {
            // With no style the button is black with white text.
            drawable.setColor(Color.BLACK)
            myHolder.binding.btnConfirm.setTextColor(Color.WHITE)
        }
        myHolder.binding.btnConfirm.background = drawable
    }

    class CommonDialogButtonViewHolder(val binding: BraveRaCommonDialogBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = dataList.size

    fun setOnItemClickListener(listener: DialogCallback) {
        itemClickListener = listener
    }
}
