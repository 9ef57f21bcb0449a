// Stand-in for HyperSDK's log sessions (not served by Maven Central): each log entry is kept in
// memory under its session; nothing is sent.
package in.dortarix.hypersdk.analytics;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LogSessioniser {
    private static final Map<String, List<JSONObject>> SESSIONS = new LinkedHashMap<>();

    private LogSessioniser() {
    }

    /** Adds one log entry to the session named. */
    public static synchronized void d(String session, JSONObject entry) {
        List<JSONObject> entries = SESSIONS.get(session);
        if (entries == null) {
            entries = new ArrayList<>();
            SESSIONS.put(session, entries);
        }
        entries.add(entry);
    }
}
