/*
 * Bottom popup listing contact items in a vertical list, with a close button that dismisses it.
 * The adapter is built from the item list at construction, so setOnClickListenerLiveChat can be
 * called before the popup is shown. onCreate then finds the views in the layout named by
 * getImplLayoutId and attaches the adapter to the list.
 */
package com.renvovia.user.main.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.user.R
import com.renvovia.user.main.adapter.ContactUsDialogAdapter
import com.renvovia.user.main.adapter.ContactUsItem

class BottomDialogContactUs(context: Context, data: List<ContactUsItem>) : BottomPopupView(context) {

    val adapter = ContactUsDialogAdapter(data)

    init {
        addInnerContent()

    }
    var contactItems: List<ContactUsItem> = data

    override fun onCreate() {
        super.onCreate()
        val close = findViewById<ImageView>(R.id.close)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)


        // Fixed size lets the list skip re-measuring itself when items change.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter

        close.setOnClickListener {
            dismiss()
        }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_main_bottom_contact_us
    }

    fun setOnClickListenerLiveChat(onListener: View.OnClickListener) {
        adapter.setOnLiveChatListener(onListener)
    }
    companion object {
        const val INITIAL_POSITION = 0

    }

}
