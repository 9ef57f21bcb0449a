package app.ui;

/**
 * A dialog the base fragment keeps as its loading indicator: it asks whether it shows, sets how it
 * may be cancelled and dismisses it. LoadingDialog gets these from android.app.Dialog.
 */
public interface Dismissible {
    boolean isShowing();

    void dismiss();

    void setCancelable(boolean flag);

    void setCanceledOnTouchOutside(boolean cancel);
}
