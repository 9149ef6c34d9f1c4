/*
 * Provides one shared instance with no state, created at class initialization.
 */
package defaults;

public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();
}
