package loadcallback;

/**
 * Callback of an image load kept on its request (GlideRequestConfig); no caller invokes it yet, so
 * it declares no methods.
 */
public interface LoadProgressCallback {
}
