/*
 * Runs RuleActionHandler twice on one TxtTocRule with id 7, first with second argument 1 and then,
 * after a rename, with 0. It then reads the txtTocRules row back through AppContainer's query. The
 * finally block deletes id 7, so the shared database keeps no such row even when an assertion
 * fails.
 */
package app.toc.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.TxtTocRule;

@RunWith(RobolectricTestRunner.class)
public class RuleActionHandlerTest {
    @Test
    public void anEditedTocRuleIsSavedAndSavedAgainReplacesIt() {
        TxtTocRule rule = new TxtTocRule();
        rule.setId(7L);
        rule.setName("chapters");
        rule.setRule("^第.+章");
        // Between the two calls only the name and the second argument change. The count of 1 shows
        // that the second call replaced the row rather than adding one.
        new RuleActionHandler(new RuleService(), 1).invoke(rule);
        rule.setName("chapters, renamed");
        new RuleActionHandler(new RuleService(), 0).invoke(rule);

        try (Cursor cursor = AppContainer.getInstance().query("SELECT name, rule FROM txtTocRules WHERE id = 7", null)) {
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals("chapters, renamed", cursor.getString(0));
            assertEquals("^第.+章", cursor.getString(1));
        } finally {
            AppContainer.getInstance().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM txtTocRules WHERE id = 7");
        }
    }
}
