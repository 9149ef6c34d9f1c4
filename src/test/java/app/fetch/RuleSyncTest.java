/*
 * Checks that RuleSync.syncTxtTocRules rewrites the bundled TXT table-of-contents rules while
 * leaving a user rule alone. A row at id -9 plays an old default and a row at id 5 a user rule, so
 * one query ordered by id shows both effects at once. The table is read with raw SQL to see
 * exactly the stored ids and names.
 */
package app.fetch;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.TxtTocRule;

@RunWith(RobolectricTestRunner.class)
public class RuleSyncTest {
    @Test
    public void bundledTxtTocRulesReplaceTheOldDefaultsAndKeepTheUserOnes() {
        AppDatabase db = AppContainer.getInstance();
        db.getTxtTocRuleDao().insert(rule(-9L, "old default"), rule(5L, "mine"));

        RuleSync.syncTxtTocRules();

        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.query("select id, name from txtTocRules order by id", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getLong(0) + " " + cursor.getString(1));
            }
        }
        // Ordered by id: the -9 row is gone, the four bundled rules fill ids -4 to -1, and the
        // user rule at 5 is kept with its name.
        assertEquals(List.of("-4 序章/楔子/尾声/番外", "-3 数字加标点", "-2 Chapter N", "-1 第N章/节/回/卷", "5 mine"), rows);
    }

    private static TxtTocRule rule(long id, String name) {
        TxtTocRule rule = new TxtTocRule();
        rule.setId(id);
        rule.setName(name);
        return rule;
    }
}
