/*
 * Value holder for three logging switches, a debug flag and three upload intervals. equals,
 * hashCode and toString each cover all seven fields. The constructor takes only the four flags and
 * sets every interval to 600. enableNewBeeEventLog is the only field that can change after
 * construction.
 */
package com.renvovia.android.library.bee;

public final class NewBeeConfig {
    public final boolean debug;
    public final boolean enableLog;
    public boolean enableNewBeeEventLog;
    public final boolean enableNewBeePerfLog;
    public final long ulogUploadInterval;
    public final long beeEventUploadInterval;
    public final long beePerfUploadInterval;

    public NewBeeConfig(
            boolean debug,
            boolean enableLog,
            boolean enableNewBeeEventLog,
            boolean enableNewBeePerfLog) {
        this.debug = debug;
        this.enableLog = enableLog;
        this.enableNewBeeEventLog = enableNewBeeEventLog;
        this.enableNewBeePerfLog = enableNewBeePerfLog;
        // Every interval is set to 600 whatever the arguments, so in practice two instances are
        // equal exactly when their four flags match.
        this.ulogUploadInterval = 600L;
        this.beeEventUploadInterval = 600L;
        this.beePerfUploadInterval = 600L;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("NBConfig(debug=");
        s.append(debug);
        s.append(", enableLog=");
        s.append(enableLog);
        s.append(", enableNewBeeEventLog=");
        s.append(enableNewBeeEventLog);
        s.append(", enableNewBeePerfLog=");
        s.append(enableNewBeePerfLog);
        s.append(", ulogUploadInterval=");
        s.append(ulogUploadInterval);
        s.append(", beeEventUploadInterval=");
        s.append(beeEventUploadInterval);
        s.append(", beePerfUploadInterval=");
        return android.support.v4.media.StringHelpers.appendEnd(s, beePerfUploadInterval, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(obj instanceof NewBeeConfig)) {
            return false;
        }
        NewBeeConfig newBeeConfig = (NewBeeConfig) obj;
        // Compares the same seven fields that hashCode folds in, so equal configs produce equal
        // hashes.
        return this.debug == newBeeConfig.debug &&
                this.enableLog == newBeeConfig.enableLog &&
                this.enableNewBeeEventLog == newBeeConfig.enableNewBeeEventLog &&
                this.enableNewBeePerfLog == newBeeConfig.enableNewBeePerfLog &&
                this.ulogUploadInterval == newBeeConfig.ulogUploadInterval &&
                this.beeEventUploadInterval == newBeeConfig.beeEventUploadInterval &&
                this.beePerfUploadInterval == newBeeConfig.beePerfUploadInterval;
    }

    @Override
    public final int hashCode() {
        // Each boolean counts as 1 or 0, and each is folded in field order with multiplier 31.
        int debugHash = debug ? 1 : 0;
        int result = debugHash * 31;
        int enableLogHash = enableLog ? 1 : 0;
        int eventLogHash = enableNewBeeEventLog ? 1 : 0;
        int perfLogHash = enableNewBeePerfLog ? 1 : 0;
        int partial = (((result + enableLogHash) * 31) + eventLogHash) * 31;
        long ulogInterval = this.ulogUploadInterval;
        long eventInterval = this.beeEventUploadInterval;
        // Each long contributes (int)(v ^ (v >>> 32)); for 600 the upper half is zero, so it
        // contributes 600. With all flags false, combined = (600 * 31) + 600 = 19200.
        int combined = ((((partial + perfLogHash) * 31) + ((int) (ulogInterval ^ (ulogInterval >>> 32)))) * 31)
                + ((int) (eventInterval ^ (eventInterval >>> 32)));
        long perfInterval = this.beePerfUploadInterval;
        // Continuing the all-false example: 19200 * 31 + 600 = 595800.
        return (combined * 31) + ((int) (perfInterval ^ (perfInterval >>> 32)));
    }
}
