/*
 * Holds one payment row's views; PaymentMethodAdapter fills the lateinit fields right after
 * construction in onCreateViewHolder.
 */
package com.renvovia.business.widget.dialog

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class PaymentMethodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val mView: View = view
    lateinit var checkBox: CheckBox
    lateinit var icon: ImageView
    lateinit var label: TextView
    lateinit var tips: TextView
}
