/*
 * Adapts one list of items to a RecyclerView, mixing rendered components with rows bound by item
 * providers. All binding and counting read displayList. It starts as sourceData itself, and
 * setNewData and insertSource rebuild it as sourceData followed by extraData. Holder creation
 * splits by view type between LokiViewBinder views, with a DefaultHolder fallback, and layouts
 * inflated for providers in lokiContext.itemProviders.
 */
package com.renvovia.loki

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import component.FloatComponent
import app.util.LokiViewBinder
import com.renvovia.loki.lopt.component.IBraveRaData
import com.renvovia.loki.lopt.component.LokiDomComponent

class LokiViewAdapter(private val lokiContext: LokiContext, private val dataList: List<IBraveRaData>,
    private val fullWidth: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val sourceData = ArrayList<IBraveRaData>()
    /**
     * Aliases sourceData until the first rebuild, so direct edits to sourceData show until then;
     * afterwards it is a separate copy.
     */
    var displayList : List<IBraveRaData> = sourceData
    /**
     * Only read when displayList is rebuilt, so adding to it alone changes nothing shown.
     */
    val extraData = ArrayList<IBraveRaData>()

    init {
        sourceData.addAll(dataList)
    }

    override fun getItemViewType(position: Int): Int {
        val item = displayList[position]
        return item.getViewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LokiBaseHolder
        val item = displayList[position]
        if (holder is LokiHolder && item is LokiDomComponent) {
            holder.renderComponent(item)
        }
        else {
            // Non-component items, or holders other than LokiHolder, go to the provider for the
            // item's view type; with no provider the row is left unbound.
            val itemProvider = lokiContext.itemProviders[item.getViewType()]
            itemProvider?.onBindViewHolder(holder, item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // View types above -10 are rendered components, lower ones come from item providers
            viewType > -10 -> {
                val view = LokiViewBinder.createView(lokiContext, viewType)
                // No registered view: DefaultHolder renders into an empty FrameLayout, made full
                // width only when fullWidth is set.
                if (view == null) {
                    FrameLayout(lokiContext.context).apply {
                        if (fullWidth)
                            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }.let { DefaultHolder(it, lokiContext) }
                } else {
                    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    LokiHolder(view, lokiContext)
                }
            }
            else -> {
                val callback = lokiContext.itemProviders[viewType]
                // Unknown provider types get an empty placeholder View instead of failing.
                if (callback == null) {
                    LokiBaseHolder(View(lokiContext.context))
                }
                else {
                    callback.attachAdapter(this)
                    // The provider's getViewType doubles as a layout resource id; parent supplies
                    // the layout params, but the view is not attached.
                    callback.getViewType().let { layoutRes ->
                        LayoutInflater.from(lokiContext.context).inflate(
                            /* resource = */ layoutRes,
                            /* root = */ parent,
                            /* attachToRoot = */ false
                        ).let { LokiBaseHolder(it) }
                    }
                }
            }
        }
    }

    fun setNewData(list: List<IBraveRaData>) {
        sourceData.clear()
        sourceData.addAll(list)
        // No notify call here, so the caller must refresh the list itself.
        displayList = sourceData + extraData
    }

    /** Adds list after sourceData (before extraData) and reports the inserted rows. */
    fun insertSource(list: List<IBraveRaData>) {
        val start = sourceData.size
        sourceData.addAll(list)
        displayList = sourceData + extraData
        // For example, with 5 source rows and 2 extra rows, adding 3 inserts rows 5 to 7 and moves
        // the extras to 8 and 9.
        notifyItemRangeInserted(start, list.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder as LokiBaseHolder
        // Empty payloads mean a full rebind, which the base class routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val item = displayList[position]
        if (holder is LokiHolder && item is LokiDomComponent) {
            val itemView = holder.itemView
            // Payload updates need the component view to implement FloatComponent; other views
            // throw.
            if (itemView is FloatComponent) {
                itemView.updateWithPayloads(holder.lokiContext, item, position, payloads)
            } else {
                throw IllegalStateException("A class marked by @Register must be a descendant of View class and implement RenderComponent interface.")
            }
        }
        else {
            val itemProvider = lokiContext.itemProviders[item.getViewType()]
            itemProvider?.onBindViewHolderWithPayloads(holder, item, position, payloads)
        }
    }

    fun snapshot() : List<IBraveRaData> {
        return displayList.toList()
    }

    override fun getItemCount(): Int {
        return displayList.size
    }
}
