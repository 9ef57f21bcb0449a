package bi;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * The close button of a popup, by the kind its owner passes. Kinds 1 (the new invite code
 * notice) and 5 (the rewards rules sheet) close their popup.
 */
public final class CloseClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public CloseClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
            case 5:
                ((BasePopupView) owner).dismiss();
                return;
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
