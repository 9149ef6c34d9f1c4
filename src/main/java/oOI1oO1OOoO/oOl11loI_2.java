package oOI1oO1OOoO;

/** Kotlin's Ref.ObjectRef (a final class) under the name these lines import: a shared, changeable holder. */
public final class oOl11loI_2 {
    public Object element;
}
