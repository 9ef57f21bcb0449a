/*
 * Watches the outcome that the submit listener posts to verifyResult and, on true, ends the CPF
 * screen, returning the number the text watcher last stored in cpfNumber.
 */
package hi;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.renvovia.user.cpf.CpfChangeActivity;

/** The number is valid (kind 0): the screen closes with RESULT_OK and the number as cpf_number. */
public final class CpfResultObserver implements Observer<Boolean> {
    public final CpfChangeActivity activity;
    public final int kind;

    public CpfResultObserver(CpfChangeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean valid) {
        // A null or false outcome leaves the screen open, with the submit's error still showing.
        if (Boolean.TRUE.equals(valid)) {
            Intent intent = new Intent();
            intent.putExtra("cpf_number", activity.cpfNumber);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
