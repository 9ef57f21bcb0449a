package playback

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player

/**
 * On each message, tells [listener] where [player] is and how long its media is (0 while the
 * length is unknown). Nothing happens without a player.
 */
class ProgressHandler(looper: Looper, private val player: Player?, private val listener: ProgressListener) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        val player = player ?: return
        val duration = player.duration.takeIf { it != C.TIME_UNSET } ?: 0L
        listener.onProgress(player.currentPosition, duration)
    }
}
