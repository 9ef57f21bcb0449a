/*
 * Common ViewHolder base, so the adapter can cast every holder it creates uniformly.
 */
package com.renvovia.loki

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class LokiBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
