package com.renvovia.components.common;

/**
 * Keeps a reference to its CommonDialog. The class body adds no behaviour of its own.
 */
public final class DialogDismissListener implements DialogCallback {
    public final CommonDialog dialog;

    public DialogDismissListener(CommonDialog dialog) {
        this.dialog = dialog;
    }
}
