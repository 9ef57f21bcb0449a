package crop

import android.graphics.RectF

/** Listener a CropFrameView holds for the drags of its frame: told the crop rect after a drag. */
interface CropFrameDragListener {
    fun onCropRectChanged(cropRect: RectF)
}
