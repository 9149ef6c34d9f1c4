/*
 * Converts Class objects into the names used in Java source and keeps two lookup tables that the
 * static initializer builds once. readableName uses descriptorToPrimitive to turn primitive array
 * components back into keywords. wrapperToPrimitive is filled by a DispatchConsumer that writes
 * into this class's field.
 */
package reflectutil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import pathutil.PathStringUtils;

/** Converters between class names, mapper from descriptor letter to primitive type name. */
public abstract class ClassNames {
    public final static HashMap<Class, Class> wrapperToPrimitive;
    public final static Map<String, String> descriptorToPrimitive;

    /** Convert java reflection Class to the java languages type name pattern. */
    public final static String readableName(Class cls) {
        String name = cls.getName();
        if (name == null || name.isEmpty()) return "";
        final StringBuilder builder = new StringBuilder();
        // Array names look like "[[Ljava.lang.String;". Each leading bracket becomes a trailing
        // "[]", and the L and ; around the name are stripped, which gives "java.lang.String" and
        // finally "String[][]". "[I" becomes "int[]" through the descriptor table.
        if (name.startsWith("[")) {
            while (name.charAt(0) == '[') {
                name = name.substring(1);
                builder.append("[]");
            }
            if (name.charAt(0) == 'L' && name.charAt(name.length() - 1) == ';')
                name = PathStringUtils.stripEnds(1, 1, name);
            if (descriptorToPrimitive.containsKey(name))
                name = descriptorToPrimitive.get(name);
        }
        final int lastDot = name.lastIndexOf('.');
        // A dollar sign after the last dot marks a nested class, so "java.util.Map$Entry" yields
        // "Map.Entry". Names without a dot keep their full text.
        final int dollorAfterDot = name.indexOf('$', lastDot != -1 ? lastDot + 1 : 0);
        name = name.substring(lastDot + 1);
        if (dollorAfterDot != -1)
            name = name.replace('$', '.');
        return name + builder;
    }

    static {
        String.valueOf('.');
        String.valueOf('$');
        Map<String, Class> mapping = new HashMap<>();
        Stream.of(boolean.class, byte.class, char.class, double.class, float.class, int.class, long.class, short.class, void.class)
                .forEach(type -> mapping.put(type.getSimpleName(), type));
        Map<Class, Class> primToWrap_ = new HashMap<>();
        primToWrap_.put(boolean.class, Boolean.class);
        primToWrap_.put(byte.class, Byte.class);
        primToWrap_.put(char.class, Character.class);
        primToWrap_.put(short.class, Short.class);
        primToWrap_.put(int.class, Integer.class);
        primToWrap_.put(long.class, Long.class);
        primToWrap_.put(double.class, Double.class);
        primToWrap_.put(float.class, Float.class);
        primToWrap_.put(void.class, void.class);
        // This must be assigned before the forEach below, because its consumer puts entries into
        // this field. The void pair is skipped there because both of its classes are equal.
        wrapperToPrimitive = new HashMap<>();
        primToWrap_.forEach(new DispatchConsumer());

        final Map<String, String> mapping2 = new HashMap<>();
        mapping2.put("int", "I");
        mapping2.put("boolean", "Z");
        mapping2.put("float", "F");
        mapping2.put("long", "J");
        mapping2.put("short", "S");
        mapping2.put("byte", "B");
        mapping2.put("double", "D");
        mapping2.put("char", "C");
        Collections.unmodifiableMap(mapping2);
        // The collector swaps each entry, taking the key from the value and the value from the
        // key, so the table maps a descriptor letter such as "I" to "int". void has no entry.
        descriptorToPrimitive = Collections.unmodifiableMap((Map<String, String>) mapping2.entrySet().stream()
                .collect(Collectors.toMap(new ConvertFunction(0), new ConvertFunction(1))));
    }
}
