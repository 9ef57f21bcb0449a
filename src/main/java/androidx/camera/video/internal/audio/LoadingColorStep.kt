package androidx.camera.video.internal.audio

import com.renvovia.android.infrastructure.component.ui.loading.UucLoadingView

/**
 * The app's small posted actions that its shrinker gathered under this name; [kind] says which one
 * an instance is and [target] is what it acts on. 4: a loading view shows the palette colour at
 * [index], as one frame of its own loop does.
 */
class LoadingColorStep(private val index: Int, private val kind: Int, private val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            4 -> {
                val color = UucLoadingView.palette[index]
                (target as UucLoadingView).switchColors(listOf(color, color))
            }
        }
    }
}
