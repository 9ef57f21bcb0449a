/*
 * Builds a titled settings card. It inflates settings_group_layout into itself, reads the title,
 * left icon and item labels from XML attributes, and lists the labels in a vertical RecyclerView
 * with divider lines. Item taps pass from SettingItemGroupAdapter through an internal listener to
 * the one set with setOnItemClickListener, so that listener can be set or replaced after
 * construction.
 */
package com.renvovia.user.main.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration
import com.renvovia.user.R

class SettingItemGroup : LinearLayout {

    interface OnItemClickListener {
        fun onItemClick(position: Int, label: CharSequence)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.settings_group_layout, this, true)
        orientation = VERTICAL
        background = AppCompatResources.getDrawable(context, R.drawable.bg_setting_group)

        val labelTextView: TextView = findViewById(R.id.title)
        val lineSplitTitle: View = findViewById(R.id.line_split_title)
        val recyclerView: RecyclerView = findViewById(R.id.rv_items)

        // Attributes are read by index, so 0, 1 and 2 must match the positions of the icon, items
        // and title in R.styleable.SettingItemGroup. recycle() comes after the last read.
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemGroup)
        val label = attributes.getString(2)
        val leftDrawable = attributes.getDrawable(0)
        val items = attributes.getTextArray(1)
        attributes.recycle()

        // 没有标题时隐藏标题和列表
        if (label == null) {
            labelTextView.visibility = View.GONE
            recyclerView.visibility = View.GONE
        } else {
            labelTextView.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            labelTextView.text = label

        }

        // The icon is applied even when the title is hidden. A null drawable leaves the left side
        // empty.
        labelTextView.setCompoundDrawablesWithIntrinsicBounds(
            leftDrawable,
            null, null, null
        )

        val itemLabels = items.toList()
        val adapter = SettingItemGroupAdapter(context, itemLabels)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        recyclerView.addItemDecoration(DividerLineItemDecoration(context, LinearLayoutManager.VERTICAL,
            ContextCompat.getColor(context, R.color.color_F7F7F7)
        ))

        // Forwards through the onItemClickListener field instead of capturing a listener, so a
        // listener set later still receives taps. While the field is null, taps are dropped.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, label: CharSequence) {
                onItemClickListener?.onItemClick(position, label)
            }
        })
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }
}
