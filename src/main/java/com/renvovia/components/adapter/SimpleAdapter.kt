/*
 * Shows a list of rows in a RecyclerView, where the first key of each row's map picks both its
 * layout and the DomBlock to display. getItemViewType maps that key through ItemViewType,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder recomputes the type and
 * fills the view from that block's data.
 */
package com.renvovia.components.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import com.renvovia.components.R
import com.renvovia.loki.lopt.component.DomBlock

internal class SimpleAdapter(
    private val context: Context,
    private val dataList: List<Map<String, DomBlock>>?,
) :
    RecyclerView.Adapter<SimpleAdapter.SimpleViewHolder>() {

    class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    /**
     * Any unknown type, such as the -1 fallback, gets a bare empty View with nothing to bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {

        return SimpleViewHolder(
            when (viewType) {
                0 -> LayoutInflater.from(context)
                    .inflate(R.layout.loki_item_simple_icon, parent, false)

                1 -> {
                    // 标题项的视图类型
                    LayoutInflater.from(context)
                        .inflate(R.layout.loki_item_simple_text, parent, false)
                }

                else -> View(context)
            }
        )

    }

    override fun getItemViewType(position: Int): Int {
        val item = dataList?.get(position)
        // Only the first key in the map's iteration order counts, and a key missing from
        // ItemViewType gives -1.
        val key = item?.keys?.iterator()?.next()
        return ItemViewType[key] ?: -1

    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val v = holder.itemView
        val dom = dataList?.get(position)
        // Rows of any type other than 0 or 1 stay unbound.
        when (getItemViewType(position)) {
            0 -> {
                val imageView = v.findViewById<ImageView>(R.id.img)
                // For a row like {"icon": block}, the block's data is passed to ImageLoader as the
                // image source.
                ImageLoader.getInstance().load(imageView, dom?.get("icon")?.data)
            }

            1 -> {
                v.findViewById<TextView>(R.id.text)
                    .text = dom?.get("title")?.data
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return dataList?.size ?: 0
    }

    companion object{
        val ItemViewType  = mapOf(
            "icon" to 0,
            "title" to 1,
        )
    }
}
