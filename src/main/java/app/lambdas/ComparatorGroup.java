package app.lambdas;

import java.util.Comparator;

import uv.pn.tn.data.entities.SearchBook;

/**
 * Kind 10 orders search books by the order of their source.
 */
public final class ComparatorGroup implements Comparator<Object> {
    public final int kind;

    public ComparatorGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((SearchBook) a).getOriginOrder(), ((SearchBook) b).getOriginOrder());
    }
}
