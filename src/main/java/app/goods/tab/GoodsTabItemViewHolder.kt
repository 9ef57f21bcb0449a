/*
 * Holds a list row and looks up its tv_item TextView once, so each bind reuses it.
 */
package app.goods.tab

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.business.R

class GoodsTabItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val label: TextView = itemView.findViewById(R.id.tv_item)
}
