/*
 * A RecyclerView adapter generic over a ViewBinding type, paired with a nested holder class, also
 * generic over ViewBinding, whose protected constructor limits creation to its subclasses.
 */
package com.renvovia.business.widget.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class UAdapter<T: ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    class UViewHolder<E: ViewBinding> protected constructor() : RecyclerView.ViewHolder(null as View) {

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any holder that is not a UViewHolder.
        holder as UViewHolder<*>
        TODO("Not yet implemented")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }
}
