package app.analytics

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.sqrt

/**
 * Codeless event setup: while [enabled], a shake of the device (read by [shakeListener] from the
 * accelerometer) starts indexing the resumed activity's views.
 */
object ShakeDetector {

    @JvmField
    val enabled = AtomicBoolean(false)

    @JvmField
    var indexingJob: IndexingJob? = null

    @JvmField
    var sensorManager: SensorManager? = null

    @JvmField
    val shakeListener = ShakeListener()

    /** Tells its listener when the acceleration passes 2.3 g. */
    class ShakeListener : SensorEventListener {

        fun interface OnShakeListener {
            fun onShake()
        }

        private var onShakeListener: OnShakeListener? = null

        fun setOnShakeListener(listener: OnShakeListener?) {
            onShakeListener = listener
        }

        override fun onSensorChanged(event: SensorEvent) {
            val x = event.values[0] / SensorManager.GRAVITY_EARTH
            val y = event.values[1] / SensorManager.GRAVITY_EARTH
            val z = event.values[2] / SensorManager.GRAVITY_EARTH
            if (sqrt(x * x + y * y + z * z) > 2.3f) {
                onShakeListener?.onShake()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }
}
