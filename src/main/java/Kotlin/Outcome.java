package Kotlin;

/** Kotlin's Ref.ObjectRef (final there): the one mutable slot a suspended collect keeps. */
public final class Outcome {
    public Object element;
}
