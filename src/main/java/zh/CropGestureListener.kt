package zh

/** Hears the crop image's gestures: the double-tap fit ([a]) and the end of a zoom ([b]). */
interface CropGestureListener {
    fun a()
    fun b()
}
