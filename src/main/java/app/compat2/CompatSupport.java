package app.compat2;

/** The Kotlin side of the compat helpers (app.util.CompatUtils) under the name the class group registry registers. */
public abstract class CompatSupport extends app.util.CompatUtils {
}
