package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jayway.jsonpath.DocumentContext;
import org.junit.Test;

/** The shared json-path context reads typed values, and a path that is not there reads as null. */
public class JsonPathExtensionsTest {

    @Test
    public void readTypedValues() {
        DocumentContext doc = JsonPathExtensionsKt.parseContext().parse("{\"id\":12345678901,\"n\":7,\"ok\":true,\"name\":\"书\"}");
        assertEquals(Long.valueOf(12345678901L), JsonPathExtensionsKt.readLong(doc, "$.id"));
        assertEquals(Integer.valueOf(7), JsonPathExtensionsKt.readInt(doc, "$.n"));
        assertEquals(Boolean.TRUE, JsonPathExtensionsKt.readBoolean(doc, "$.ok"));
        assertEquals("书", JsonPathExtensionsKt.readString(doc, "$.name"));
        assertNull(JsonPathExtensionsKt.readString(doc, "$.missing"));
    }
}
