package handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.user.password.PassWordResetActivity;

import com.renvovia.user.verify.VerifyEmailResultActivity;

/**
 * Boolean results by kind. 5: the password was reset; the reset screen closes. 6: the result
 * page's banner arrived; the banner shows.
 */
public final class LiveDataObserver implements Observer<Boolean> {
    public final Object host;
    public final int kind;

    public LiveDataObserver(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean result) {
        if (!Boolean.TRUE.equals(result)) {
            return;
        }
        if (kind == 5) {
            ((PassWordResetActivity) host).finish();
        } else {
            ((VerifyEmailResultActivity) host).binding.ivBanner.setVisibility(View.VISIBLE);
        }
    }
}
