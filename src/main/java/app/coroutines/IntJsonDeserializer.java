/*
 * Turns a JSON node into an Integer only when the node is a primitive holding a number, using
 * intValue on that number. Any other node, such as a string, object or array, yields null.
 */
package app.coroutines;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonDeserializer;

import runtime.Preconditions;

/**
 * Json数值转整数，非数值返回null
 */
public final class IntJsonDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        Preconditions.checkParameterNotNull(json, "json");
        if (json instanceof JsonPrimitive) {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                return primitive.getAsNumber().intValue();
            }
        }
        return null;
    }
}
