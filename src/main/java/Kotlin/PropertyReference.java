package Kotlin;

/** Kotlin's reference to a delegated property under the name these lines build it as. */
public class PropertyReference extends reflect.PropertyRef {
    public PropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
