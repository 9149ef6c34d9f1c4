package app.adapters;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import uv.pn.tn.data.entities.TxtTocRule;

/**
 * kind 0 inserts the rules through factory, kind 1 through map, and any other kind through extras.
 */
public final class TocRuleApplier implements Function1 {
    public final int kind;
    public final ScopedViewModels holder;
    public final TxtTocRule[] rules;

    public TocRuleApplier(ScopedViewModels holder, TxtTocRule[] rules, int kind) {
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
                ((BookmarkWriter) holder.factory).insert(continuation, rules);
                break;
            case 1: 
                ((BookmarkDao) holder.map).handle(continuation, rules);
                break;
            default: 
                ((BookmarkDao) holder.extras).handle(continuation, rules);
                break;
        }
        // The result is always null, whatever the kind.
        return null;
    }
}
