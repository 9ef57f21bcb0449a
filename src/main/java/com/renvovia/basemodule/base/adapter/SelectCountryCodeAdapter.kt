/*
 * Lists PhoneCountry entries as rows that show the name with its prefix, a radio icon matching
 * checked and a flag loaded through the shared ImageLoader instance, and reports a tapped row's
 * bean and position to the optional listener.
 */
package com.renvovia.basemodule.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.basemodule.R
import com.renvovia.basemodule.databinding.BaseModuleBottomCountryCodeSelectItemBinding
import com.renvovia.business.body.login.PhoneCountry
import image.ImageLoader
import select.CountryCodeSelectListener

class SelectCountryCodeAdapter(val items: List<PhoneCountry>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: CountryCodeSelectListener? = null
    class SelectItemHolder(val binding: BaseModuleBottomCountryCodeSelectItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding =
            BaseModuleBottomCountryCodeSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectItemHolder(binding)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder only ever creates SelectItemHolder.
        val holder = viewHolder as SelectItemHolder
        val bean = items[position]
        // For countryName "Chile" and phonePrefix "+56" the row reads "Chile (+56)".
        holder.binding.selectItemText.text = bean.countryName + " (" + bean.phonePrefix + ")"
        // Both branches set an image, so a recycled row never keeps the previous country's radio
        // state.
        if (bean.checked) {
            holder.binding.selectItemIcon.setImageResource(R.drawable.icon_radio_button_checked)
        } else {
            holder.binding.selectItemIcon.setImageResource(R.drawable.icon_radio_button_unchecked)
        }

        ImageLoader.getInstance().loadImage(holder.binding.ivCountryFlag , bean.countryFlag)

        // The listener is read when the tap happens, so one assigned after binding still gets
        // taps; the position is the one captured at bind time.
        holder.binding.root.setOnClickListener {
            listener?.onSelect(bean, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
