/*
 * An empty VesselWebViewClient subclass; all its behavior comes from the base class.
 */
package com.renvovia.business.widget.webview

import android.content.Context
import vessel.VesselWebViewClient

class UbWebViewClient(context: Context) : VesselWebViewClient(context) {

}
