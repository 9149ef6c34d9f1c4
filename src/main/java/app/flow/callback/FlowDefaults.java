/*
 * Declares a static concurrency default set once in the static initializer, which also calls
 * PropertyReader.readInt with the property name, 16, 1 and Integer.MAX_VALUE.
 */
package app.flow.callback;

import app.system.PropertyReader;

public abstract class FlowDefaults {

    public static final int defaultConcurrency;

    // The property is read into the field
    static {
        defaultConcurrency = PropertyReader.readInt(
                "kotlinx.coroutines.flow.defaultConcurrency",
                16,
                1,
                Integer.MAX_VALUE
        );
    }
}
