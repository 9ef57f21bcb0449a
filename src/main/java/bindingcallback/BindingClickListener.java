package bindingcallback;

import android.view.View;

/**
 * Click listener that a binding sets on its views; passes each click to the binding.
 */
public final class BindingClickListener implements View.OnClickListener {

    private final ClickCallbackHandler mListener;

    public BindingClickListener(ClickCallbackHandler listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View callbackArg) {
        mListener._internalCallbackOnClick(1, callbackArg);
    }
}
