package bi;

import android.view.View;

import com.renvovia.user.base.ChangeAddressCenterDialog;

/**
 * The click of the view that confirms a screen or popup; which one is told by the kind its owner
 * passes. Kind 1: the address-change notice (ChangeAddressCenterDialog) closes.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public ConfirmClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((ChangeAddressCenterDialog) owner).dismiss();
                return;
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
