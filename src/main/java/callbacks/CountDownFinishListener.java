package callbacks;

/** An order row's payment countdown ran out; the list can reload that order. */
public interface CountDownFinishListener {
    void onCountDownFinish(int position);
}
