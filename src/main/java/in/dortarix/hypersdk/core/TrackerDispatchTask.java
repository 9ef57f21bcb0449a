/*
 * Runnable that replays a tracker value call later on. Its kind chooses between runTrackValue and
 * runLogValue, and both receive the same five stored values. The constructor and run cross-map
 * category and subCategory, so arguments keep their positional order from construction to the
 * final call.
 */
package in.dortarix.hypersdk.core;

public final class TrackerDispatchTask implements Runnable {
    public final int kind;

    public final Object value;
    public final String category;
    public final String message;
    public final String label;
    public final String subCategory;

    /**
     * The first argument lands in subCategory and the second in category. Because run passes
     * subCategory first, the call order matches the constructor order.
     */
    public TrackerDispatchTask(String category, String subCategory, String label, String message, int kind, Object value) {
        this.kind = kind;
        this.subCategory = category;
        this.category = subCategory;
        this.label = label;
        this.message = message;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String label = this.label;
        String message = this.message;
        String category = this.category;
        Object value = this.value;
        String subCategory = this.subCategory;
        // Only kind 0 tracks the value; any other kind, such as 2, logs it.
        switch (kind) {
            case 0:
                SdkTracker.runTrackValue(subCategory, category, label, message, value);
                return;
            default:
                SdkTracker.runLogValue(subCategory, category, label, message, value);
        }
    }
}
