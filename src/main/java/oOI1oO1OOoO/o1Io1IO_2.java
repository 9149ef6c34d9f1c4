package oOI1oO1OOoO;

/** Kotlin's PropertyReference1Impl (a delegated property's reference), as reflect.PropertyRef. */
public class o1Io1IO_2 extends reflect.PropertyRef {
    public o1Io1IO_2(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
