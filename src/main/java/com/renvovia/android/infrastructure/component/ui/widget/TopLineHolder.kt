/*
 * Row holder for a RecyclerView that looks up the tv_word text view once, when the holder is
 * created, and keeps it.
 */
package com.renvovia.android.infrastructure.component.ui.widget

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.android.infrastructure.component.ui.R

class TopLineHolder(view: View) : RecyclerView.ViewHolder(view)   {
    val wordView : TextView

    init {
        wordView = view.findViewById(R.id.tv_word)
    }
}
