package filechooser

import android.net.Uri
import android.webkit.ValueCallback

/**
 * The file request a web page has open: the callback that gets the chosen files, and the uri a
 * camera picture is written to. VesselActivity delivers the chooser's result to the callback and
 * clears both.
 */
object FileChooserHolder {
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    @JvmField
    var cameraImageUri: Uri? = null
}
