package meetingplace;

import app.tracking.TrackingReporter;
import tb.ItemClickListener;

/** Kind 0: a tap in the venue list is reported as a click with its name and label. */
public final class ProviderFactory implements ItemClickListener {
    private final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(String value, String label) {
        TrackingReporter.INSTANCE.trackClick(value, label);
    }
}
