/*
 * Prepares one fixed query on the given SQLite connection, binds key as its only parameter, and
 * maps each row into a ReplaceRule, giving a list ordered by the order column. The statement is
 * closed in the finally block even when a read throws, and the list is returned only after every
 * row has been read.
 */
package adapters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import uv.pn.tn.data.entities.ReplaceRule;

/** The replace rule DAO's queries; kind 5: the rules whose group list contains key, in order. */
public final class ReplaceRuleQuery implements Function1<Object, Object> {
    public final String key;
    public final int kind;

    public ReplaceRuleQuery(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(
                "select id, name, `group`, pattern, replacement, scope, isRegex, enabled, `order`, variable"
                        + " from replace_rules where `group` like '%' || ? || '%' order by `order`");
        try {
            statement.bindText(1, this.key);
            List<ReplaceRule> rules = new ArrayList<>();
            while (statement.step()) {
                ReplaceRule rule = new ReplaceRule();
                rule.setId(statement.getLong(0));
                rule.setName(statement.getText(1));
                // Only the group, scope and variable columns are checked for NULL; the other
                // columns are read directly.
                rule.setGroup(statement.isNull(2) ? null : statement.getText(2));
                rule.setPattern(statement.getText(3));
                rule.setReplacement(statement.getText(4));
                rule.setScope(statement.isNull(5) ? null : statement.getText(5));
                // Booleans are stored as integers, and any nonzero value counts as true.
                rule.setRegex(statement.getLong(6) != 0L);
                rule.setEnabled(statement.getLong(7) != 0L);
                // The stored long is cast down to int.
                rule.setOrder((int) statement.getLong(8));
                rule.setVariable(statement.isNull(9) ? null : statement.getText(9));
                rules.add(rule);
            }
            return rules;
        } finally {
            statement.close();
        }
    }
}
