package app.remoteconfig;

import org.json.JSONArray;

/** A fetched remote-config template: its version and the rollouts it takes part in. */
public final class ConfigContainer {
    public final long templateVersion;
    public final JSONArray rolloutMetadata;

    public ConfigContainer(long templateVersion, JSONArray rolloutMetadata) {
        this.templateVersion = templateVersion;
        this.rolloutMetadata = rolloutMetadata;
    }
}
