package grammar;

/**
 * The stack of return states of the rules being entered (ANTLR's prediction context). EMPTY is the
 * empty stack, whose one return state is EMPTY_RETURN_STATE.
 */
public abstract class CallContext {
    public static final int EMPTY_RETURN_STATE = Integer.MAX_VALUE;
    public static final CallContext EMPTY = new ChildContext(null, EMPTY_RETURN_STATE);

    public abstract int size();

    public abstract int returnStateAt(int index);

    public abstract CallContext parentAt(int index);

    public boolean hasEmptyPath() {
        return returnStateAt(size() - 1) == EMPTY_RETURN_STATE;
    }
}
