package value;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * A JSON object that expressions read their variables from.
 */
public class ValueContext extends JSONObject {
    /**
     * JSON null, as lookup returns it.
     */
    public static final Object EMPTY = JSONObject.NULL;

    public ValueContext() {
    }

    public ValueContext(String json) throws InvalidValueException {
        try {
            copy(new JSONObject(json));
        } catch (JSONException e) {
            throw new InvalidValueException(e.getMessage());
        }
    }

    /**
     * Puts every mapping of source into this object.
     */
    protected void copy(JSONObject source) throws JSONException {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(key, source.opt(key));
        }
    }

    /**
     * The value under key, with a nested object as a ValueContext and an array as an IndexedValue,
     * so that a path can be walked on; null when there is no such key.
     */
    public Object lookup(String key) {
        return walkable(opt(key));
    }

    static Object walkable(Object value) {
        if (value instanceof JSONObject && !(value instanceof ValueContext)) {
            ValueContext context = new ValueContext();
            try {
                context.copy((JSONObject) value);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return context;
        }
        if (value instanceof JSONArray && !(value instanceof IndexedValue)) {
            return new IndexedValue((JSONArray) value);
        }
        return value;
    }
}
