package app.props;

/** Kotlin's delegated-property reference under the name these lines import (reflect.PropertyRef). */
public class PropertyRef extends reflect.PropertyRef {
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
