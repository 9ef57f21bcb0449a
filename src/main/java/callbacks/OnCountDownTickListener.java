package callbacks;

/** Told each second of an order's payment countdown, and when it runs out. */
public interface OnCountDownTickListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
