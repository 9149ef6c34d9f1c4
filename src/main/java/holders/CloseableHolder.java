package holders;

/** Kotlin's Ref.ObjectRef (a final class) under the name these lines import: one value a suspend step shares. */
public final class CloseableHolder<T> {
    public T element;
}
