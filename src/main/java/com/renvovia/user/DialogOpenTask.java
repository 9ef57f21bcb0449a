/*
 * Records a close click whenever its popup receives a back press. Depending on kind, it reaches
 * the dialog either directly or through the fragment that holds it.
 */
package com.renvovia.user;

import androidx.lifecycle.LifecycleOwner;

import com.renvovia.user.login.brand.dialog.RequestOpenRenvoviaBottomDialog;
import com.renvovia.user.login.brand.fragment.LoginBrandIndiaBaseFragment;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public final class DialogOpenTask extends SimpleCallback {
    public final int kind;
    public final LifecycleOwner owner;

    public DialogOpenTask(LifecycleOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Returns false on every path, so the back press is never reported as handled. A cast throws
     * ClassCastException if owner does not match kind.
     */
    @Override
    public final boolean onBackPressed(BasePopupView popupView) {
        // kind 0: the owner is the dialog itself; otherwise it is the fragment holding the dialog
        switch (this.kind) {
            case 0:
                ((RequestOpenRenvoviaBottomDialog) this.owner).trackCloseClick();
                return false;
            default:
                RequestOpenRenvoviaBottomDialog openRenvoviaDialog = ((LoginBrandIndiaBaseFragment) this.owner).getOpenRenvoviaDialog();
                // When the fragment currently has no dialog, nothing is tracked.
                if (openRenvoviaDialog != null) {
                    openRenvoviaDialog.trackCloseClick();
                    return false;
                }
                return false;
        }
    }
}
