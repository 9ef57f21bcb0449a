package vessel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import filechooser.FileChooserHolder
import io.grpc.ContextHelpers

class VesselChromeClient(private val context: Context) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // A pending callback is completed with null and cleared, so the earlier chooser request
        // ends before this one starts.
        if (FileChooserHolder.filePathCallback != null) {
            FileChooserHolder.filePathCallback?.onReceiveValue(null)
            FileChooserHolder.filePathCallback = null
        }
        // The page's chooser opens for request 10001, whose result the activity hands to the stored
        // callback. With no activity behind the view or no chooser intent, false lets the WebView
        // cancel the request.
        val activity = ContextHelpers.activityOf(context) ?: return false
        val intent = fileChooserParams?.createIntent() ?: return false
        FileChooserHolder.filePathCallback = filePathCallback
        activity.startActivityForResult(intent, 10001)
        return true
    }

    override fun getDefaultVideoPoster(): Bitmap {
        val bitmap = super.getDefaultVideoPoster()
        // super may return null; a 1x1 ALPHA_8 bitmap keeps the non-null return type.
        return bitmap ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
    }
}
