package app.reader2;

/** androidx's LifecycleOwner under the name these callers import. */
public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {

    /** The owner itself when it has this name, else one that gives its lifecycle. */
    static LifecycleOwner of(androidx.lifecycle.LifecycleOwner owner) {
        return owner instanceof LifecycleOwner ? (LifecycleOwner) owner : owner::getLifecycle;
    }
}
