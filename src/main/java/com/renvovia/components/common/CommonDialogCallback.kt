/*
 * Parses the payload of a key "200" dialog event as one ActionBean and runs it through doOnEvent
 * with the dialog's context and view model; every call returns true.
 */
package com.renvovia.components.common

import callback.EventCallback
import com.renvovia.components.adapter.doOnEvent
import com.renvovia.components.base.LokiViewModel
import com.renvovia.loki.lopt.component.bean.ComponentBean

class CommonDialogCallback(val dialog: CommonDialog) : EventCallback {
	override fun onCall(key: String, data: Any?): Boolean {
		if (key == "200") {
			// If parsing fails or yields null, the call returns early with true and no action
			// runs.
			val actionModel = runCatching { dialog.gson.fromJson(data?.toString(), ComponentBean.ActionBean::class.java) }.getOrNull() ?: return true
			doOnEvent(
				actionBeans = listOf(actionModel),
				lokiContext = dialog.lokiContext,
				viewModel = dialog.lokiContext?.viewModel as LokiViewModel?,
				context = dialog.context,
				null,
			)
		}
		return true
	}
}
