/*
 * A Gson deserializer that turns any JSON element into either a String or null.
 */
package app.coroutines;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonNull;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class JsonValueDeserializer implements JsonDeserializer {

    @Override
    public final Object deserialize(JsonElement json,
                                    Type typeOfT,
                                    JsonDeserializationContext context) {
        if (json instanceof JsonPrimitive) {
            // A primitive gives its text, so the number 5 becomes "5" and true becomes "true".
            return json.getAsString();
        } else if (json instanceof JsonNull) {
            // JSON null maps to Java null, not to a string.
            return null;
        } else {
            // Arrays or objects keep their JSON representation.
            return json.toString();
        }
    }
}
