package callbacks;

/** Called once the work it was handed to has finished. */
public interface Callback {
    void onComplete();
}
