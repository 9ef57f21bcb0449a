package adapter;

/** What the review lists hand their rows' taps to. */
public final class AdapterBridge {

    private AdapterBridge() {
    }

    /** A review row was tapped. */
    public interface AdapterItemListener {
        void onItemClick(int position);
    }
}
