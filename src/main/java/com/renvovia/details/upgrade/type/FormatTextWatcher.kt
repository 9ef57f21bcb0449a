/*
 * Inserts separators into a text field as the user types, with the format chosen by mode. Mode 0
 * formats a pin code with a dash after five characters, and any other mode formats a Brazilian CPF
 * with dots and a dash. onTextChanged records whether the edit removed characters.
 * afterTextChanged reads that flag to either add the separator or remove one more character.
 */
package com.renvovia.details.upgrade.type

import android.text.Editable
import android.text.TextWatcher
import com.renvovia.business.locale.CountryManager
import com.renvovia.user.login.brand.view.BrandCpfView
import util.StringUtils

class FormatTextWatcher(private val target: Any?, private val mode: Int) : TextWatcher {

    private var deleting = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Runs before afterTextChanged for the same edit. The nested edit made by append or delete
        // runs the cycle again and resets the flag, and at the new length (6, 4 and so on) nothing
        // further happens.
        deleting = before > 0
    }

    override fun afterTextChanged(s: Editable) {
        when (mode) {
            0 -> {
                val provider = target as DeliveryInfoProvider
                if (provider.pinCodeInput?.text == null || StringUtils.isEmpty(
                        provider.pinCodeInput?.text.toString().trim()
                    )
                )
                    return
                val length = s.length
                // Typing the fifth character, as in 12345, gives 12345-. Deleting the dash from
                // 12345- leaves length 5 with deleting true, so the 5 is removed too, giving 1234.
                if (5 == length) {
                    if (deleting) {
                        s.delete(length - 1, length)
                    } else {
                        s.append('-')
                    }
                }
            }
            else -> {
                val view = target as BrandCpfView
                if (view.etCpf.text == null
                    || StringUtils.isEmpty(view.etCpf.text.toString().trim())
                ) return
                // CPF is shown as 000.000.000-00
                if (CountryManager.isBrazil()) {
                    val length = s.length
                    // Typing 123 gives 123., and 123.456 gives 123.456., and at 11 characters,
                    // 123.456.789, a dash is added. Deleting a separator drops the digit before it
                    // as well.
                    if (3 == length || 7 == length) {
                        if (deleting) {
                            s.delete(length - 1, length)
                        } else {
                            s.append('.')
                        }
                    } else if (11 == length) {
                        if (deleting) {
                            s.delete(length - 1, length)
                        } else {
                            s.append('-')
                        }
                    }
                }
            }
        }
    }
}
