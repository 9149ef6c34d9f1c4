/*
 * Stores a replace rule in groups web,old and a book source in group old, then invokes
 * ReplaceRuleFragmentHost twice. The first call passes 1, old and new; the second passes 2, old
 * and an empty string. Afterwards the rule's groups must be web and new, and the source's group
 * must be empty. The LaunchScope lambda gives invoke an empty coroutine context.
 */
package app.web;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.ReplaceRule;

@RunWith(RobolectricTestRunner.class)
public class GroupRenameTest {
    /** The database outlives a test: each starts from empty tables. */
    @Before
    public void emptyTables() {
        AppContainer.getInstance().clearAllTables();
    }

    @Test
    public void aGroupIsRenamedInEveryRuleAndSourceThatListsIt() {
        AppDatabase db = AppContainer.getInstance();
        ReplaceRule rule = new ReplaceRule();
        rule.setId(1L);
        rule.setName("ads");
        rule.setGroup("web,old");
        db.getRuleDao().insert(rule);
        BookSource source = new BookSource();
        source.setBookSourceUrl("https://example.org");
        source.setBookSourceGroup("old");
        app.adapters.BookSourceDaoImpl sources = new app.adapters.BookSourceDaoImpl(db);
        sources.insertBookSources(source);
        // An EmptyCoroutineContext carries no dispatcher or job, so the scope adds nothing to the
        // work invoke starts.
        coroutines.LaunchScope scope = () -> EmptyCoroutineContext.INSTANCE;

        new ReplaceRuleFragmentHost(1, "old", "new", null).invoke(scope, null);
        new ReplaceRuleFragmentHost(2, "old", "", null).invoke(scope, null);

        // The group string is split on commas and compared as a set, so web,new and new,web both
        // pass.
        assertEquals(Set.of("web", "new"), new HashSet<>(Arrays.asList(db.getRuleDao().getByGroup("web").get(0).getGroup().split(","))));
        assertEquals("", sources.getAllBookSources().get(0).getBookSourceGroup());
        // Deletes the rows written here from both tables through a raw connection. A failing
        // assertion skips this step, and the @Before clear then covers the next test.
        app.dbutil.QueryExecutor.execute(db, false, true, connection -> {
            connection.prepare("delete from replace_rules").step();
            return connection.prepare("delete from book_sources").step();
        });
    }
}
