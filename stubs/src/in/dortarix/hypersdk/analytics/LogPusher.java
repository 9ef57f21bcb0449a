// Stand-in for HyperSDK's log pusher (not served by Maven Central): the logs handed to it are kept
// in memory; nothing is sent.
package in.dortarix.hypersdk.analytics;

import java.util.ArrayList;
import java.util.List;

public final class LogPusher {
    private static final List<Object> PUSHED = new ArrayList<>();

    private LogPusher() {
    }

    /** Pushes one log. */
    public static synchronized void c(Object log) {
        PUSHED.add(log);
    }

    /** Pushes a batch of logs. */
    public static synchronized void h(ArrayList<?> logs) {
        PUSHED.addAll(logs);
    }

    /** Pushes the logs in order. */
    public static synchronized void b(Iterable<?> logs) {
        for (Object log : logs) {
            PUSHED.add(log);
        }
    }
}
