/*
 * Maps classes to Kind tags and writes single key/value pairs in JSON form. register puts every
 * given class into a concurrent map, and enqueue appends a type/kind pair to a pending list in
 * call order. writeEntry writes the key unquoted, or quoted and escaped when the style's key
 * protector asks for it, then a colon, then the value. A String value goes through the style's own
 * string writer, and any other value goes to ListSource.writeValue with the same style.
 */
package app.json2;

import jsonstyle.ListSource;
import jsonstyle.WriteStyle;

import java.io.IOException;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

public final class JsonTypeRegistry {
    /**
     * Keyed by Class and filled by register; because put replaces, a class registered twice keeps
     * the last kind.
     */
    public ConcurrentHashMap adaptersByClass;
    /**
     * PendingEntry objects in call order; each enqueue adds a new entry at the tail, so the same
     * type can appear more than once.
     */
    public LinkedList pending;
    public static final Kind KIND_11;
    public static final Kind KIND_12;
    public static final Kind KIND_13;
    public static final Kind KIND_14;
    public static final Kind KIND_15;
    public static final Kind KIND_16;
    public static final Kind KIND_17;
    public static final Kind KIND_1;
    public static final Kind KIND_0;
    public static final Kind KIND_18 = new Kind(18);

    public static void writeEntry(String key, Object value, StringBuilder out, WriteStyle config) throws IOException {
        // A null key is written as the bare word null, without quotes.
        if (key == null) {
            out.append((CharSequence) "null");
        } else if (!config.keyProtector.mustProtect(key)) {
            out.append((CharSequence)key);
        } else {
            out.append('"');
            WriteStyle defaultStyle = ListSource.defaultStyle;
            config.escaper.escape(out, key);
            out.append('"');
        }

        config.getClass();
        out.append(':');
        // Strings are checked first so their output follows the style's writeString rather than
        // the generic value writer.
        if (value instanceof String) {
            config.writeString(out, (String)value);
        } else {
            ListSource.writeValue(value, out, config);
        }

    }

    public final void enqueue(Class type, Kind kind) {
        LinkedList list = this.pending;
        PendingEntry entry = new PendingEntry();
        entry.type = type;
        entry.kind = kind;
        list.addLast(entry);
    }

    /**
     * Every listed class gets the same kind, and an empty array changes nothing; a null element
     * makes ConcurrentHashMap.put throw, which leaves the classes before it registered.
     */
    public final void register(Kind kind, Class... types) {
        int count = types.length;

        for (int i = 0; i < count; ++i) {
            this.adaptersByClass.put(types[i], kind);
        }
    }

    static {
        KIND_11 = new Kind(11);
        KIND_12 = new Kind(12);
        KIND_13 = new Kind(13);
        KIND_14 = new Kind(14);
        KIND_15 = new Kind(15);
        KIND_16 = new Kind(16);
        KIND_17 = new Kind(17);
        KIND_1 = new Kind(1);
        KIND_0 = new Kind(0);
    }
}
