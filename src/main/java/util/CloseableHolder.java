package util;

/** Kotlin's Ref.ObjectRef (a final class) under the name these lines import: one value shared between calls. */
public final class CloseableHolder {
    public Object value;
}
