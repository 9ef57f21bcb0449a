package bindingcallback;

import android.view.View;

/**
 * Receives the clicks that a binding's BindingClickListener forwards.
 */
public interface ClickCallbackHandler {

    void _internalCallbackOnClick(int sourceId, View callbackArg);
}
