package value;

import org.json.JSONException;

/**
 * The text given to a ValueContext is not a JSON object.
 */
public class InvalidValueException extends JSONException {
    public InvalidValueException(String message) {
        super(message);
    }
}
