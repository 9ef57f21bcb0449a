/*
 * Callback type taken by NavigatorController.setNavigatorScrollListener; it declares no methods.
 */
package app.nav;

public interface NavigatorScrollListener {
}
