/*
 * Provides one TextWatcher shared by several screens, which chooses what to do from the integer
 * kind given at construction. Only afterTextChanged does anything. On each edit it casts target to
 * the type paired with kind: values 0 to 5 each map to one type, and any other value maps to
 * ConnectWhatsappActivity. A kind paired with a target of the wrong type fails its cast on the
 * first edit.
 */
package com.renvovia.android.infrastructure.component.ui.form

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import com.renvovia.components.order.preview.OrderPreviewVpaInputArea
import com.renvovia.goods.search.view.GoodsIdSearchActivity
import com.renvovia.goods.search.view.SearchActivity
import com.renvovia.user.login.brand.view.BrandTipEmailAutoCompleteEditView
import com.renvovia.user.otp.OtpBindPhoneActivity
import com.renvovia.user.whatsapp.ConnectWhatsappActivity
import app.task2.TaskRunnable
import app.env.EnvManager as MainThread

class ViewTextWatcher(private val target: KeyEvent.Callback, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                (target as RenvoviaHintInputView).updateHint(editable?.let {
                    it.isEmpty()
                })
            }

            1 -> {
                (target as OrderPreviewVpaInputArea).run {
                    // Any edit clears the VPA field's error by passing an empty string.
                    binding.tilVpa.setErrorText("")
                }
            }

            2 -> (target as GoodsIdSearchActivity).onLoadRetry()
            3 -> {
                (target as SearchActivity).apply {
                    // Replace any pending search task with a new delayed one
                    pendingRunnable?.let {
                        MainThread.handler.removeCallbacks(it)
                    }
                    val task = TaskRunnable(this, editable, 8)
                    pendingRunnable = task
                    // Each keystroke removes the previous task before posting, so only an edit
                    // followed by 300 ms without another edit lets its task run. Typing "a" then
                    // "b" within 300 ms drops the "a" task.
                    MainThread.handler.postDelayed(task, 300)
                }
            }

            4 -> {
                (target as BrandTipEmailAutoCompleteEditView).updateSuggestions(target.context as Activity, editable.toString())
            }

            5 -> {
                (target as OtpBindPhoneActivity).apply {
                    // The confirm button is enabled only while the text is non-empty, and
                    // TextUtils.isEmpty treats null as empty.
                    binding.btnConfirm.isEnabled = !TextUtils.isEmpty(editable)
                }
            }

            else -> {
                (target as ConnectWhatsappActivity).run {
                    // The same non-empty rule drives the right button, and every edit also calls
                    // clearError on edPhoneNumber.
                    binding.btnTwo.setRightButtonEnabled(!TextUtils.isEmpty(editable))
                    binding.edPhoneNumber.clearError()
                }
            }
        }
    }
}
