/*
 * CallbackToFutureAdapter resolver: when the adapter calls attachCompleter with the new future's
 * completer, the stored Camera2CameraControl and that completer go to one of three static methods,
 * and that method's result is returned as the adapter's debug tag.
 */
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class c implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final Camera2CameraControl control;

    public c(Camera2CameraControl camera2CameraControl, int mode) {
        this.mode = mode;
        this.control = camera2CameraControl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2CameraControl camera2CameraControl = this.control;
        // Mode 0 calls e and 1 calls h; any other value calls f.
        switch (this.mode) {
            case 0:
                return Camera2CameraControl.e(camera2CameraControl, completer);
            case 1:
                return Camera2CameraControl.h(camera2CameraControl, completer);
            default:
                return Camera2CameraControl.f(camera2CameraControl, completer);
        }
    }
}
