/*
 * Turns a menu-bar event with key "200" and a string payload into one ActionBean parsed from JSON,
 * and runs it through doOnEvent with the bar's Loki context, view model and Android context; every
 * call returns true.
 */
package com.renvovia.components.common

import callback.EventCallback
import com.renvovia.components.adapter.doOnEvent
import com.renvovia.components.base.LokiViewModel
import com.renvovia.loki.lopt.component.bean.ComponentBean

class ActionMenuBarCallback(val menuBar: ActionMenuBar) : EventCallback {
	override fun onCall(key: String, data: Any?): Boolean {
		if (key == "200") {
			// Payloads that are not strings are ignored.
			if (data is String){
				val actionBeanList = listOf(menuBar.gson.fromJson(data as String, ComponentBean.ActionBean::class.java))
				doOnEvent(
					actionBeans = actionBeanList,
					lokiContext = menuBar.lokiContext,
					viewModel = menuBar.lokiContext?.viewModel as LokiViewModel?,
					context = menuBar.context,
					null,
				)
			}
		}
		return true
	}
}
