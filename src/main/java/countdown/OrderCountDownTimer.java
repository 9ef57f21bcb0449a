package countdown;

import android.os.CountDownTimer;

import callbacks.OnCountDownTickListener;

/** An order row's payment countdown in one-second steps; its listener may be swapped or cleared while it runs. */
public class OrderCountDownTimer extends CountDownTimer {
    public OnCountDownTickListener countDownListener;

    public OrderCountDownTimer(long millisInFuture) {
        super(millisInFuture, 1000L);
    }

    public void setOnCountDownListener(OnCountDownTickListener listener) {
        countDownListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (countDownListener != null) {
            countDownListener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (countDownListener != null) {
            countDownListener.onFinish();
        }
    }
}
