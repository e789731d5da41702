package json;

import value.InvalidValueException;

/**
 * JSON text that does not parse, or a value that cannot be put.
 */
public class JsonDataException extends InvalidValueException {
    public JsonDataException(String message) {
        super(message);
    }
}
