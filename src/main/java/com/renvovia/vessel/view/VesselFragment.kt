/*
 * Uses a WebViewController's web view as the fragment's view and loads the URL passed under
 * key_url.
 */
package com.renvovia.vessel.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.vessel2.WebViewController

open class VesselFragment:Fragment() {
    lateinit var vesselWebView: WebViewController



    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller is created here so it exists before onCreateView returns its view.
        vesselWebView = WebViewController(requireContext())
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return vesselWebView.engine.webView
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val  url  = arguments?.getString("key_url")
        // A missing or empty key_url argument loads nothing.
        if(!TextUtils.isEmpty(url))vesselWebView.engine.webView.loadUrl(url!!)

    }


}
