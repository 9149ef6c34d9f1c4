package access;

/** Gson's ReflectionHelper.RecordHelper (private there), read only to load ReflectionHelper. */
public final class AccessHelper {
}
