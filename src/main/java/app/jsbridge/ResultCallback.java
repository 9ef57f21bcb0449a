/*
 * Single-method callback that receives one result as a plain Object.
 */
package app.jsbridge;

public interface ResultCallback {
    void onResult(Object result);
}
