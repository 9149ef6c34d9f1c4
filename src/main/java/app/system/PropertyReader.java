package app.system;

import kotlinx.coroutines.internal.SystemPropsKt;

/** kotlinx's system-property reader; readInt is its systemProp for an int in a range. */
public final class PropertyReader {
    private PropertyReader() {}

    public static int readInt(String name, int defaultValue, int minValue, int maxValue) { return SystemPropsKt.systemProp(name, defaultValue, minValue, maxValue); }
}
