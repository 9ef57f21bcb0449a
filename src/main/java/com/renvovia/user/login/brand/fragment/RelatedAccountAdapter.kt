/*
 * Binds a RecyclerView list of related accounts and tracks which single row is selected. Each row
 * shows a type icon and a label built from an optional phone prefix and the user or nick name. A
 * tap stores its position in selectedPosition and redraws every row. Whenever the selected row is
 * bound, it reports selection events through ImageLoader.trackEvent and TrackingReporter. A null
 * accounts list shows no rows.
 */
package com.renvovia.user.login.brand.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.login.RegisterCheckResponseBody
import com.renvovia.user.R
import com.renvovia.user.login.brand.type.LoginBindType
import app.analytics.ImageLoader
import app.tracking.TrackingReporter

class RelatedAccountAdapter(private val pager: Pager, val accounts: List<RegisterCheckResponseBody.RelationAccount>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * It is public and starts at 0, so the first row is marked selected before any tap.
     */
    var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val rootView =
            layoutInflater.inflate(R.layout.accociated_account_item_layout, parent, false)
                    as ViewGroup
        return RelatedAccountViewHolder(rootView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val rootView = holder.itemView
        // A row with a null account is treated as non-phone.
        val isPhone = accounts?.get(position)?.let { account ->
            account.type == LoginBindType.PHONE.value
        } ?: false

        val phone = accounts?.get(position)?.let { account ->
            account.phonePrefix
        }

        // Example: a phone account with prefix 91 gets "(91) " before its name, while email
        // accounts and phones with a null or empty prefix get none.
        val phonePrefix = if (isPhone && !phone.isNullOrEmpty()) {
            "($phone) "
        } else {
            ""
        }

        // userName is used unless it is null or empty, and in that case nickName is used even when
        // it is null.
        val name = accounts?.get(position)?.let { account ->
            if (account.userName.isNullOrEmpty()) {
                account.nickName
            } else {
                account.userName
            }
        }
        rootView.findViewById<TextView>(R.id.tv_name).text = "$phonePrefix$name"

        val ivIcon = rootView.findViewById<ImageView>(R.id.iv_icon)
        // A type that matches none of the listed values leaves whatever icon the recycled view
        // already showed.
        accounts?.get(position)?.type?.let {
            when (it) {
                LoginBindType.PHONE.value -> {
                    ivIcon.setImageResource(R.drawable.brand_phone_icon)
                }

                LoginBindType.EMAIL.value -> {
                    ivIcon.setImageResource(R.drawable.brand_email_icon)
                }

                LoginBindType.FACEBOOK.value -> {
                    ivIcon.setImageResource(R.drawable.brand_facebook_icon)
                }

                LoginBindType.GOOGLE.value -> {
                    ivIcon.setImageResource(R.drawable.brand_google_icon)
                }

                LoginBindType.CPF.value -> {
                    ivIcon.setImageResource(R.drawable.brand_cpf_icon)
                }

                LoginBindType.APPLE.value -> {
                    ivIcon.setImageResource(R.drawable.brand_apple_icon)
                }
            }
        }
        val ivSelect = rootView.findViewById<ImageView>(R.id.iv_select)
        ivSelect.isSelected = (position == selectedPosition)
        // The listener keeps the position from this bind, and notifyDataSetChanged rebinds every
        // row so both the old and new rows update their selection marks.
        rootView.setOnClickListener { 
            selectedPosition = position
            notifyDataSetChanged()
        }

        // This runs on every bind of the selected row, including rebinds after
        // notifyDataSetChanged and after scrolling back into view, so one selection can report
        // several times.
        if (selectedPosition == position) {
            val tv_account_name = rootView.findViewById<TextView>(R.id.tv_name).text.toString()
            val accouttype = accounts?.get(position)?.type.toString()
            ImageLoader.trackEvent(
                pager = pager,
                eventName = "btn:select",
                refContent = "relatedAccounts",
                btnName = null,
                ruleId = "app-6d7ba709",
                extra = hashMapOf(Pair("userName" , tv_account_name), Pair("accountType" , accouttype))
            )
            
            val type = accounts?.get(position)?.type
            val text = rootView.findViewById<TextView>(R.id.tv_name).text
            TrackingReporter.trackClick("RELATEDACCOUNTS", "btn:select:$type:$text")
        }
    }

    override fun getItemCount(): Int {
        return accounts?.size ?: 0
    }
}
