/*
 * Runnable that holds an untyped target, a mode and a boolean, and on run casts the target to the
 * type that mode expects and passes the boolean on. Mode 0 goes to Camera2CameraControl.g, 1 to
 * AudioStreamImpl.a, 2 updates a player's a0 field, and any other mode goes to ViewUtils.a.
 */
package androidx.camera.camera2.interop;

import android.view.View;

import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.AudioStreamImpl;

import com.google.android.exoplayer2.a0_2;
import com.google.android.exoplayer2.d0_2;
import com.google.android.exoplayer2.g0_2;
import com.google.android.material.internal.ViewUtils;

import media.PlayerEventHolder;

import playerutil.PlayerUtils;

public final class b_2 implements Runnable {
    /**
     * Its runtime type must match mode; a mismatch only throws ClassCastException when run
     * executes, not at construction.
     */
    public final Object target;
    public final int mode;
    public final boolean flag;

    @Override // java.lang.Runnable
    public final void run() {
        Object targetValue = this.target;
        boolean flagValue = this.flag;
        switch (this.mode) {
            case 0:
                Camera2CameraControl.g((Camera2CameraControl) targetValue, flagValue);
                return;
            case 1:
                AudioStreamImpl.a((AudioStream.AudioStreamCallback) targetValue, flagValue);
                return;
            case 2:
                d0_2 listener = (d0_2) ((PlayerEventHolder) targetValue).listener;
                int sdkLevel = PlayerUtils.sdkLevel;
                g0_2 player = listener.a;
                // A0 changes and the event is posted only when the flag differs, so running again
                // with the same flag sends nothing.
                if (player.a0 != flagValue) {
                    player.a0 = flagValue;
                    a0_2 event = new a0_2(flagValue, 1);
                    player.l.e(23, event);
                }
                return;
            // Catches every mode outside 0 to 2, so the target must then be a View.
            default:
                ViewUtils.a((View) targetValue, flagValue);
                return;
        }
    }

    public b_2(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }
}
