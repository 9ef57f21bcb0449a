package com.renvovia.basemodule.base

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.task.ClickDispatcher
import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.basemodule.R
import com.renvovia.basemodule.base.adapter.SelectCountryCodeAdapter
import com.renvovia.basemodule.databinding.BaseModuleBottomCountryCodeSelectPopBinding
import com.renvovia.business.body.login.PhoneCountry
import select.CountryCodeSelectListener

/**
 * The bottom list of the configured countries to pick a phone code from; a tap goes to the item
 * select listener, the close button dismisses it.
 */
class CountryPhoneCodeSelectPopupView(context: Context, val countries: List<PhoneCountry>) : BottomPopupView(context) {
    private val adapter = SelectCountryCodeAdapter(countries)

    fun setItemSelectListener(listener: CountryCodeSelectListener?) {
        adapter.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.base_module_bottom_country_code_select_pop

    override fun onCreate() {
        val binding = BaseModuleBottomCountryCodeSelectPopBinding.bind(popupImplView)
        binding.bottomSelectRecycler.layoutManager = LinearLayoutManager(context)
        binding.bottomSelectRecycler.adapter = adapter
        // 19 is ClickDispatcher's KIND_COUNTRY_CODE_SELECT (its constants are private): it dismisses this popup.
        binding.bottomSelectClose.setOnClickListener(ClickDispatcher(this, 19))
    }
}
