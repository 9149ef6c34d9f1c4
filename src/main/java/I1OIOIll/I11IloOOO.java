package I1OIOIll;

import com.google.common.base.Supplier;

/**
 * The suppliers ExoPlayer.Builder's setters make (private lambdas there, merged into one class): each
 * hands out the one object it was given (kind 1 a load control, 2 a media source factory).
 */
public final class I11IloOOO implements Supplier {
    public final Object value;
    public final int kind;

    public I11IloOOO(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return value;
    }
}
