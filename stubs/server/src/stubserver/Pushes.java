// Part of the stand-in for the app's API server (see StubServer): the push events that a device
// reports (/api/v1/shop/push/saveEvent): a silent message's uninstall tracking (type 6, with the
// push's task id and send date), a new push token (type 2) and the notification permission (type 3).
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Pushes {

    /** Each device's events (by its deviceUid), oldest first, as the app sent them, with the session's owner. */
    final Map<String, List<JsonObject>> events = new ConcurrentHashMap<>();

    void register(StubServer server) {
        server.on("POST", "/api/v1/shop/push/saveEvent", this::saveEvent);
    }

    private Object saveEvent(StubServer.Call call) {
        String device = call.required("deviceUid");
        int type = call.intParam("type", 0);
        if (type == 2) {
            call.required("pushToken");
        }
        JsonObject event = call.bodyObject().deepCopy();
        event.addProperty("owner", call.session.owner());
        events.computeIfAbsent(device, d -> java.util.Collections.synchronizedList(new ArrayList<>())).add(event);
        StubServer.log("push event " + type + " of device " + device);
        return null;
    }
}
