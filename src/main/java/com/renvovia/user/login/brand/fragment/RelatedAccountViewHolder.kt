/*
 * Holds the inflated related-account row view for the adapter.
 */
package com.renvovia.user.login.brand.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RelatedAccountViewHolder(rootView: ViewGroup) : RecyclerView.ViewHolder(rootView)
