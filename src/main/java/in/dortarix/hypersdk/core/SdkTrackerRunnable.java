/*
 * Captures the arguments of a deferred tracker call so it can run later as a Runnable. The
 * constructor that is used fixes kind, and run uses kind to pick between the exception-tracking
 * path and the exception-logging path. All fields are final, so a task always replays exactly the
 * values it was built with.
 */
package in.dortarix.hypersdk.core;

public final class SdkTrackerRunnable implements Runnable {
    public final String category;
    public final int kind;
    public final String label;
    public final Object target;
    public final Throwable throwable;
    public final String detail;
    public final String subCategory;

    /**
     * Kind 0 holds the SdkTracker as target. The detail argument is stored in subCategory and the
     * subCategory argument in detail.
     */
    public SdkTrackerRunnable(SdkTracker sdkTracker, String category, String detail, String label, String subCategory, Throwable throwable) {
        this.kind = 0;
        this.target = sdkTracker;
        this.category = category;
        this.subCategory = detail;
        this.label = label;
        this.detail = subCategory;
        this.throwable = throwable;
    }

    /**
     * Kind 1 holds a String target and stores detail and subCategory with the same swap as above.
     */
    public SdkTrackerRunnable(String category, String detail, Throwable throwable, String label, String subCategory, String target) {
        this.kind = 1;
        this.category = category;
        this.subCategory = detail;
        this.throwable = throwable;
        this.label = label;
        this.detail = subCategory;
        this.target = target;
    }

    @Override
    public final void run() {
        String subCategory = this.subCategory;
        String label = this.label;
        String detail = this.detail;
        String category = this.category;
        // Any kind other than 0 takes the logging path, which casts target to String, so only the
        // second constructor fits it.
        switch (kind) {
            case 0:
                SdkTracker.runTrackException((SdkTracker) target, category, subCategory, label, detail, this.throwable);
                return;
            default:
                SdkTracker.runLogException(category, subCategory, this.throwable, label, detail, (String) target);
                return;
        }
    }
}
