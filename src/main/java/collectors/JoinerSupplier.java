package collectors;

import java.util.StringJoiner;
import java.util.function.Supplier;

/** Supplies a new StringJoiner on the separator for each collection. */
public final class JoinerSupplier implements Supplier {
    public final CharSequence separator;

    public JoinerSupplier(CharSequence separator) {
        this.separator = separator;
    }

    @Override
    public Object get() { return new StringJoiner(separator); }
}
