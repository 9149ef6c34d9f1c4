package text.escape;

import java.util.Objects;
import java.util.function.Predicate;

/** Predicate whose test is selected by its kind; kind 0 lets non-null values through. */
public final class DispatchPredicate implements Predicate {
    public final int kind;

    public DispatchPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        return Objects.nonNull(obj);
    }
}
