/*
 * Runnable that, when run, hands its stored Camera2CameraControl and CallbackToFutureAdapter
 * completer to one of three static methods on Camera2CameraControl, chosen by the mode fixed at
 * construction.
 */
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class a implements Runnable {
    public final int mode;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public a(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int mode) {
        this.mode = mode;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Camera2CameraControl camera2CameraControl = this.control;
        CallbackToFutureAdapter.Completer completer = this.completer;
        // Mode 0 calls c and 1 calls a; every other value, including negatives, goes to b, so no
        // mode is rejected here.
        switch (this.mode) {
            case 0:
                Camera2CameraControl.c(camera2CameraControl, completer);
                return;
            case 1:
                Camera2CameraControl.a(camera2CameraControl, completer);
                return;
            default:
                Camera2CameraControl.b(camera2CameraControl, completer);
                return;
        }
    }
}
