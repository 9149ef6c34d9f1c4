package callbacks;

import app.adapters.TypedAdapter;

import cn.hutool.core.convert.Convert;

import java.util.function.BiConsumer;

import tables.PairTable;

/** Kind 2: each entry of a query map goes into the owner's table, its value as a string. */
public final class PutAction implements BiConsumer {
    public final TypedAdapter owner;
    public final int kind;

    public PutAction(TypedAdapter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object key, Object value) {
        ((PairTable) owner.target).put(key, Convert.toStr(value));
    }
}
