/*
 * Turns a JSON node into an Integer only when the node is a primitive holding a number, using
 * intValue on that number. Any other node, such as a string, object or array, yields null.
 */
package app.coroutines;

import java.lang.reflect.Type;

import json.DeserializeContext;
import json.JsonNode;
import json.JsonValue;
import json.ValueDeserializer;

import runtime.Preconditions;

/**
 * Json数值转整数，非数值返回null
 */
public final class IntJsonDeserializer implements ValueDeserializer {
    @Override
    public final Object deserialize(JsonNode json, Type type, DeserializeContext context) {
        Preconditions.checkParameterNotNull(json, "json");
        if (json instanceof JsonValue) {
            JsonValue primitive = json.getAsPrimitive();
            if (primitive.value instanceof Number) {
                return primitive.getAsNumber().intValue();
            }
        }
        return null;
    }
}
