package app.reader2;

/** androidx's LifecycleRegistry under the name these callers import. */
public class LifecycleRegistry extends androidx.lifecycle.LifecycleRegistry {
    public LifecycleRegistry(androidx.lifecycle.LifecycleOwner provider) {
        super(provider);
    }
}
