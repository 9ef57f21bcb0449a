/*
 * Observes a LiveData of created invite codes. For each non-null value, it adds a code view to the
 * invite activity and then empties the code input.
 */
package ji;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.invite.CreateCodeResponseBody;

import com.renvovia.user.invite.InviteMainActivity;

/** A new invite code (kind 0) gets its row and the code field clears. */
public final class CreateCodeObserver implements Observer<CreateCodeResponseBody> {
    public final InviteMainActivity activity;
    public final int kind;

    public CreateCodeObserver(InviteMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(CreateCodeResponseBody code) {
        // Null values are skipped, leaving both the code list and the input unchanged.
        if (code == null) {
            return;
        }
        activity.addCodeView(code);
        activity.binding.etCode.setText("");
    }
}
