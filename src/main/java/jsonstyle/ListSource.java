/*
 * Holds a shared default output style built with flag 0, and writes a value with whatever style
 * the caller passes to json-smart's JSONValue.writeJSONString.
 */
package jsonstyle;

import java.io.IOException;

import net.minidev.json.JSONStyle;
import net.minidev.json.JSONValue;

/** json-smart's value writer and its style without compression. */
public final class ListSource {
    public static final WriteStyle defaultStyle = new WriteStyle(0);

    private ListSource() {
    }

    public static void writeValue(Object value, Appendable out, JSONStyle style) throws IOException {
        JSONValue.writeJSONString(value, out, style);
    }
}
