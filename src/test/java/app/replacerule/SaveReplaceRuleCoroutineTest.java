/*
 * Checks that the save coroutine places each newly saved replace rule after the existing ones:
 * into empty tables, the first save gets order 1 and the second order 2. Each save is run to
 * completion with runBlocking, and the stored order is read back with raw SQL.
 */
package app.replacerule;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.novel.reader.data.entities.ReplaceRule;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import uv.pn.tn.data.AppContainer;

@RunWith(RobolectricTestRunner.class)
public class SaveReplaceRuleCoroutineTest {
    /** The database outlives a test: each starts from empty tables. */
    @Before
    public void emptyTables() {
        AppContainer.getInstance().clearAllTables();
    }

    /**
     * Builds an unsaved rule with only id and pattern set, leaving the order for the save
     * coroutine to assign.
     */
    private static ReplaceRule rule(long id, String pattern) {
        ReplaceRule rule = new ReplaceRule();
        rule.setId(id);
        rule.setPattern(pattern);
        return rule;
    }

    /**
     * Returns the `order` column of one row; try-with-resources closes the query, and the row is
     * assumed to exist.
     */
    private static int orderOf(long id) {
        try (Cursor cursor = AppContainer.getInstance().query("SELECT `order` FROM replace_rules WHERE id = " + id, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void aNewRuleGoesLast() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveReplaceRuleCoroutine(rule(1, "a+"), null, 3));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveReplaceRuleCoroutine(rule(2, "b+"), null, 3));
        assertEquals(1, orderOf(1));
        assertEquals(2, orderOf(2));
    }
}
