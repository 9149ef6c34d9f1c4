/*
 * Holds one return state and a link to its parent, so a chain of these forms a call stack. create
 * hands back the shared EMPTY instance for a null parent with EMPTY_RETURN_STATE instead of
 * building a new one. Equality and hashing compare the return state and the whole parent chain, so
 * separately built chains with the same states are equal.
 */
package grammar;

import java.util.Objects;

/** A context of one return state over its parent context. */
public class ChildContext extends CallContext {
    public final CallContext parent;
    public final int returnState;

    ChildContext(CallContext parent, int returnState) {
        this.parent = parent;
        this.returnState = returnState;
    }

    public static ChildContext create(CallContext parent, int returnState) {
        if (returnState == EMPTY_RETURN_STATE && parent == null) {
            return (ChildContext) EMPTY;
        }
        return new ChildContext(parent, returnState);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public int returnStateAt(int index) {
        // The index is ignored, since with size 1 the only valid index is 0.
        return returnState;
    }

    @Override
    public CallContext parentAt(int index) {
        return parent;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChildContext)) {
            return false;
        }
        ChildContext other = (ChildContext) o;
        return returnState == other.returnState && Objects.equals(parent, other.parent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parent, returnState);
    }
}
