package floatanim

import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.data.FloatConfig

/** What a float's enter/exit animation works on: its view, layout params, window manager and config. */
class FloatAnimatorHolder(
    val view: View,
    val params: WindowManager.LayoutParams,
    val windowManager: WindowManager,
    val config: FloatConfig
)
