package operators;

import java.util.StringJoiner;
import java.util.function.BinaryOperator;

/** BinaryOperator selected by its kind; kind 1 merges the second StringJoiner into the first. */
public final class DispatchOperator implements BinaryOperator {
    public final int kind;

    public DispatchOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        return ((StringJoiner) first).merge((StringJoiner) second);
    }
}
