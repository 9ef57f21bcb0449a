/*
 * Plays short haptic feedback through a system vibrator chosen once, when the object is first
 * used. On API 31 and up it takes the default vibrator from VibratorManager, and below that the
 * legacy vibrator service. vibrate picks the effect by API level, and vibrateShot is a fixed 8 ms
 * call to it.
 */
package app.ui.anim

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import appcontext.AppContextProvider

object VibrationUtil {
    val vibrator: Vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (AppContextProvider.app.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            AppContextProvider.app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

    fun vibrate(milliseconds: Long) {
        val sdkVersion = Build.VERSION.SDK_INT
        if (sdkVersion >= Build.VERSION_CODES.O) {
            val effect: VibrationEffect? = when {
                // From API 29 the predefined tick is used and the duration is ignored, so
                // vibrateShot's 8 ms only applies on API 26 to 28.
                sdkVersion >= Build.VERSION_CODES.Q -> VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
                else -> VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
            }
            if (effect != null) {
                vibrator.vibrate(effect)
                return
            }
        }
        // Below API 26 the deprecated duration-only call is the only path.
        @Suppress("DEPRECATION")
        vibrator.vibrate(milliseconds)
    }

    // quick
    fun vibrateShot() {
        vibrate(8)
    }
}
