package value;

import org.json.JSONArray;

/**
 * A JSON array that a path such as list[1] indexes.
 */
public class IndexedValue extends JSONArray {
    public IndexedValue(JSONArray source) {
        for (int i = 0; i < source.length(); i++) {
            put(source.opt(i));
        }
    }

    /**
     * The item at index, wrapped as ValueContext.lookup does; null when out of range.
     */
    public Object itemAt(int index) {
        return ValueContext.walkable(opt(index));
    }
}
