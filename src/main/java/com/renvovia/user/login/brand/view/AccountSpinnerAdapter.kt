/*
 * Supplies a spinner with one row per account string, building each row from the drop-item layout
 * with the logo hidden and a divider under every row except the last.
 */
package com.renvovia.user.login.brand.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import com.renvovia.user.databinding.SpinnerDropItemBinding

class AccountSpinnerAdapter(accountArray: ArrayList<String>, val context: Context) : BaseAdapter(),
    SpinnerAdapter {

    val accounts: List<String> = accountArray

    /**
     * A new binding is inflated on every call and convertView is not read, so each row gets a
     * fresh view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: SpinnerDropItemBinding = SpinnerDropItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        binding.imgLogo.visibility = View.GONE
        binding.tvContent.text = accounts[position]
        // With three accounts, positions 0 and 1 show the divider and position 2 hides it;
        // INVISIBLE rather than GONE keeps the row height the same.
        if (position == accounts.size - 1) {
            binding.dividerLine.visibility = View.INVISIBLE
        } else {
            binding.dividerLine.visibility = View.VISIBLE
        }

        return binding.root
    }

    override fun getCount(): Int {
        return accounts.size
    }

    override fun getItem(position: Int): Any {
        return accounts[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
