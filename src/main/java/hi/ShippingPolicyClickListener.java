package hi;

import android.view.View;

import com.renvovia.user.cpf.CpfChangeActivity;

/** The CPF screen's toolbar back (kind 0) closes it without a result. */
public final class ShippingPolicyClickListener implements View.OnClickListener {
    public final CpfChangeActivity activity;
    public final int kind;

    public ShippingPolicyClickListener(CpfChangeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
