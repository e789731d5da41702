package config;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigClient;

/**
 * Reaches the remote config and reads its JSON entries (the ad placements that
 * RemoteDataModel describes).
 */
public final class RemoteConfigFetcher {
    public RemoteConfig getRemoteConfig() {
        return RemoteConfigClient.getInstance();
    }

    /** Every entry whose value is a JSON object, by key; plain values are left out. */
    public Map<String, JsonElement> readJsonEntries() {
        Map<String, JsonElement> entries = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : getRemoteConfig().getAll().entrySet()) {
            try {
                JsonElement value = JsonParser.parseString(entry.getValue());
                if (value.isJsonObject()) entries.put(entry.getKey(), value);
            } catch (RuntimeException ignored) {
                // not JSON: a plain flag or number
            }
        }
        return entries;
    }
}
