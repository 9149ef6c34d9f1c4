package jvm;

/** Kotlin's Ref.ObjectRef (a final class) under the name these lines import: a shared, changeable holder. */
public final class ObjectRef {
    public Object element;
}
