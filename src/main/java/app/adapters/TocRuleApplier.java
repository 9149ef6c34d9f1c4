/*
 * Writes an array of TxtTocRule entries through an SQLite connection as a dispatcher action.
 * invoke casts its argument to the connection and hands it, together with the whole rules array,
 * to one member of holder picked by kind.
 */
package app.adapters;

import androidx.sqlite.SQLiteConnection;
import uv.pn.tn.data.entities.TxtTocRule;

/**
 * kind 0 inserts the rules through factory, kind 1 through map, and any other kind through writer.
 */
public final class TocRuleApplier implements Dispatcher.Action {
    public final int kind;
    public final ParseContext2 holder;
    public final TxtTocRule[] rules;

    public TocRuleApplier(ParseContext2 holder, TxtTocRule[] rules, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.rules = rules;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        SQLiteConnection continuation = (SQLiteConnection)value;
        switch (kind) {
            case 0: 
                ((SizedBuffer) holder.factory).insert(continuation, rules);
                break;
            case 1: 
                ((TimeoutBlock) holder.map).handleMultiple(continuation, rules);
                break;
            default: 
                ((TimeoutBlock) holder.writer).handleMultiple(continuation, rules);
                break;
        }
        // Always returns null, so the action gives its caller no value.
        return null;
    }
}
