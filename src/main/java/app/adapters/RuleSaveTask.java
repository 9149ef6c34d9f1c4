/*
 * Upserts an array of replace rules through one prepared statement applied to a connection. The
 * statement is rebound and stepped once for each rule, closed when the loop ends, and the call
 * returns Unit. An empty array writes nothing.
 */
package app.adapters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uv.pn.tn.data.entities.ReplaceRule;

/**
 * Kind 1 saves the replace rules, replacing rows with the same id.
 */
public final class RuleSaveTask implements Function1<Object, Object> {
    public final Object dao;
    public final ReplaceRule[] rules;
    public final int kind;

    public RuleSaveTask(Object dao, ReplaceRule[] rules, int kind) {
        this.dao = dao;
        this.rules = rules;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        // INSERT OR REPLACE rewrites any row whose id already exists, so saving a rule twice
        // leaves a single row.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(
                "INSERT OR REPLACE INTO `replace_rules` (`id`,`name`,`group`,`pattern`,`replacement`,`scope`,"
                        + "`isRegex`,`enabled`,`order`,`variable`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        try {
            for (ReplaceRule rule : rules) {
                // The reset lets the already-stepped statement run again, and clearBindings drops
                // the previous rule's values before the new ones are bound.
                statement.reset();
                statement.clearBindings();
                statement.bindLong(1, rule.getId());
                // Null text fields become SQL NULL through bindNullable.
                SizedBuffer.bindNullable(statement, 2, rule.getName());
                SizedBuffer.bindNullable(statement, 3, rule.getGroup());
                SizedBuffer.bindNullable(statement, 4, rule.getPattern());
                SizedBuffer.bindNullable(statement, 5, rule.getReplacement());
                SizedBuffer.bindNullable(statement, 6, rule.getScope());
                // Booleans are stored as 1 or 0.
                statement.bindLong(7, rule.isRegex() ? 1L : 0L);
                statement.bindLong(8, rule.getEnabled() ? 1L : 0L);
                statement.bindLong(9, rule.getOrder());
                SizedBuffer.bindNullable(statement, 10, rule.getVariable());
                statement.step();
            }
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
