package vessel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import filechooser.FileChooserHolder

class VesselChromeClient(context: Context) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // A pending callback is completed with null and cleared, so the earlier chooser request
        // ends before this one returns.
        if (FileChooserHolder.filePathCallback != null) {
            FileChooserHolder.filePathCallback?.onReceiveValue(null)
            FileChooserHolder.filePathCallback = null
        }
        return true
    }

    override fun getDefaultVideoPoster(): Bitmap {
        val bitmap = super.getDefaultVideoPoster()
        // super may return null; a 1x1 ALPHA_8 bitmap keeps the non-null return type.
        return bitmap ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
    }
}
