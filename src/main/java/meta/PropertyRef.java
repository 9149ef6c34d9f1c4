package meta;

/** Kotlin's delegated-property reference (app.props.PropertyRef) under the name these lines import. */
public class PropertyRef extends app.props.PropertyRef {
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
