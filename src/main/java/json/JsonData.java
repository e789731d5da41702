/*
 * Wraps a ValueContext as a JSON object. Parsing and put turn org.json's JSONException into
 * JsonDataException, so callers handle one checked type.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import value.ValueContext;

/**
 * The JSON object of the ugeno templates: action data, bind data and chain data.
 */
public class JsonData extends ValueContext {
    public JsonData() {
    }

    public JsonData(String json) throws JsonDataException {
        try {
            // Parsing happens first, so malformed text throws before copy runs and nothing is
            // copied.
            copy(new JSONObject(json));
        } catch (JSONException e) {
            throw new JsonDataException(e.getMessage());
        }
    }

    @Override
    public JsonData put(String name, Object value) throws JsonDataException {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            throw new JsonDataException(e.getMessage());
        }
        // Returns this so that puts can be chained.
        return this;
    }

    public String optStringOrDefault(String name, String fallback) {
        return optString(name, fallback);
    }

    public JSONArray optArray(String name) {
        return optJSONArray(name);
    }
}
