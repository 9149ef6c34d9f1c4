/*
 * Converts a value to a requested Java type under a JsonPath Configuration. Values already of the
 * target type pass through unchanged. Scalars go to a converter looked up by target class in the
 * shared static registry. Maps and lists are serialized with the configuration's JSON provider and
 * parsed back through a reader chosen for the target type. The registry is filled by the static
 * initializer, so class initialization completes it before any instance converts.
 */
package json.mapping;

import app.ui.text.DialogState;

import json.converters.SizedBuffer;
import json.converters.ValueMapper;

import json.values.ListSource;
import json.values.TimeoutBlock;

import json.parser.JsonTextParser;
import json.parser.StringParser;

import app.adapters.MapperRegistry;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.spi.mapper.MappingException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class JsonPathMapper implements MappingMarker {

    /**
     * Shared by all instances; the static block registers boxed and primitive forms separately,
     * each primitive getting its own SizedBuffer instance, and String, Date, BigDecimal and
     * BigInteger only in one form.
     */
    public static final MapperRegistry mappers = new MapperRegistry(2);

    /**
     * A kind 0 task whose payload is the static registry; convertValue reads the registry back
     * through this payload rather than the static field.
     */
    public final MapperTask parserConfig;

    // Converters for the scalar target types
    static {
        mappers.register(Long.class, new SizedBuffer(null, 9));
        SizedBuffer longV = new SizedBuffer(null, 9);
        mappers.register(long.class, longV);
        mappers.register(Integer.class, new SizedBuffer(null, 8));
        SizedBuffer intV = new SizedBuffer(null, 8);
        mappers.register(int.class, intV);
        mappers.register(Double.class, new SizedBuffer(null, 6));
        SizedBuffer doubleV = new SizedBuffer(null, 6);
        mappers.register(double.class, doubleV);
        mappers.register(Float.class, new SizedBuffer(null, 7));
        SizedBuffer floatV = new SizedBuffer(null, 7);
        mappers.register(float.class, floatV);
        mappers.register(BigDecimal.class, new SizedBuffer(null, 2));
        mappers.register(String.class, new SizedBuffer(null, 10));
        mappers.register(Date.class, new SizedBuffer(null, 5));
        mappers.register(BigInteger.class, new SizedBuffer(null, 3));
        mappers.register(Boolean.class, new SizedBuffer(null, 4));
        SizedBuffer booleanV = new SizedBuffer(null, 4);
        mappers.register(boolean.class, booleanV);
    }

    public JsonPathMapper() {
        parserConfig = new MapperTask(mappers, 0);
    }

    public final Object convertValue(Object object, Class<?> targetType, Configuration configuration) {
        if (object == null) return null;

        // Example: a Long asked for as Number is returned as it is, with no conversion and no
        // provider lookup.
        if (targetType.isAssignableFrom(object.getClass())) {
            return object;
        }

        String json;
        try {
            // The cast requires the Configuration's JSON provider to be a DialogState; any other
            // provider throws here and surfaces as a MappingException.
            DialogState provider = (DialogState) configuration.jsonProvider();
            if (!(object instanceof Map || object instanceof List)) {
                // Anything not a Map or List goes to the converter registered for targetType; an
                // exception from lookup or mapping is wrapped as a MappingException.
                return ((MapperRegistry) parserConfig.payload).find(targetType).map(object);
            }
            json = provider.serialize(object);
            TimeoutBlock defaultBlock = ListSource.defaultBlock;
        } catch (Exception e) {
            throw new MappingException(e);
        }

        // Maps and lists are serialized and parsed again; a failed parse yields null
        try {
            int mode = JsonTextParser.DEFAULT_MODE;
            JsonTextParser parser = new JsonTextParser(mode);
            ValueMapper reader = ListSource.readers.find(targetType);
            // The new parser's string parser is created on demand, then handed the whole
            // serialized text and its length before parsing.
            if (parser.stringParser == null) {
                parser.stringParser = new StringParser(mode);
            }
            StringParser stringParser = parser.stringParser;
            stringParser.input = json;
            stringParser.length = json.length();
            return stringParser.parse(reader);
        } catch (Exception e) {
            return null;
        }
    }
}
