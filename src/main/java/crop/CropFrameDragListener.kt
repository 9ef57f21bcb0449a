package crop

/** Listener a CropFrameView holds for the drags of its frame. */
interface CropFrameDragListener
