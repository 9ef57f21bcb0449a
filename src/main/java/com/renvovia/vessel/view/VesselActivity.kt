/*
 * Shows a WebViewController's web view at full size and passes lifecycle events on to it. Pause
 * and resume reach the view and call JavaScript hooks in the page, and destroy reaches the engine.
 * File chooser results are completed with the callback and camera URI kept in FileChooserHolder.
 * getEngine reads a lateinit field, so it only works from onCreate on.
 */
package com.renvovia.vessel.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.vessel2.WebViewController
import filechooser.FileChooserHolder
import vessel.Marker
import vessel.VesselEngine

open class VesselActivity : AppCompatActivity() {
    private lateinit var container: FrameLayout
    private lateinit var vesselWebView  : WebViewController

    fun getEngine() : Marker{
        return vesselWebView.engine
    }


    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10001 is handled. If no callback is pending, it returns early and
        // cameraImageUri stays as it is.
        if (requestCode == 10001 ) {

            //返回uril的情况
            if(FileChooserHolder.filePathCallback == null)return
            // The stored cameraImageUri is delivered only for a result OK whose intent carries no
            // data. Otherwise, or when that URI is null, parseResult reads the intent.
            val uri:Uri?  =if(data?.data!=null || resultCode != RESULT_OK) null else FileChooserHolder.cameraImageUri
            if(uri!=null){
                FileChooserHolder.filePathCallback?.onReceiveValue(arrayOf(uri))
            }else{
                FileChooserHolder.filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode,data))
            }

            // Both are cleared after one delivery, so a later result cannot reach a callback that
            // was already answered or reuse the old camera URI.
            FileChooserHolder.apply {
                filePathCallback = null
                cameraImageUri = null
            }
        }

    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // The controller is created before super.onCreate, so getEngine can be used from this
        // point on.
        vesselWebView = WebViewController(this@VesselActivity)
        super.onCreate(savedInstanceState)
        container = FrameLayout(this)
        container.addView(vesselWebView.engine.webView,FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        setContentView(container, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }

    /**
     * The base teardown runs first and then the engine is destroyed. The engine must be a
     * VesselEngine, or the cast throws.
     */
    final override fun onDestroy() {
        super.onDestroy()
        (getEngine() as VesselEngine).destroy()

    }
    /**
     * The view is paused before onPageDisappear runs. The try/catch in the script keeps pages
     * without _dsf from raising errors, and the null callback drops the result.
     */
    final override fun onPause() {
        super.onPause()
        (getEngine() as VesselEngine).webView.onPause()
        (getEngine() as VesselEngine).webView.evaluateJavascript("try {_dsf.onPageDisappear()} catch(e){}",null)
    }

    /**
     * This mirrors onPause: the view resumes first and then onPageAppear is called.
     */
    final override fun onResume() {
        super.onResume()
        (getEngine() as VesselEngine).webView.onResume()
        (getEngine() as VesselEngine).webView.evaluateJavascript("try {_dsf.onPageAppear()} catch(e){}",null)

    }

    final override fun onStart() {
        super.onStart()
    }

    final override fun onStop() {
        super.onStop()
    }


}
