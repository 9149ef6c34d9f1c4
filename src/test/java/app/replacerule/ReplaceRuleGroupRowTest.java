/*
 * Checks that deleting a group from the group-management list removes that group name from a
 * stored replace rule and keeps the rule's other groups. The test saves one rule, then hosts a
 * group list adapter in an activity alongside an added fragment. It lays out a RecyclerView so the
 * row exists, clicks the row's delete control, and then polls the database until the rule's group
 * changes.
 */
package app.replacerule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.DatabaseHolder;
import app.novel.reader.data.entities.ReplaceRule;
import app.recycler.base.BindingViewHolder;
import app.ui.binding.GroupManageBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import uv.pn.tn.data.AppContainer;

@RunWith(RobolectricTestRunner.class)
public class ReplaceRuleGroupRowTest {
    /**
     * Clearing every table first keeps rules saved by earlier tests out of groupOf's scan.
     */
    @Before
    public void emptyTables() {
        AppContainer.getInstance().clearAllTables();
    }

    /**
     * Scans the rules that the DAO returns for the given group argument and returns the group
     * string of the one with this id. It returns "missing" when none matches, so the polling loop
     * below can compare without a null check.
     */
    private static String groupOf(long id) {
        for (uv.pn.tn.data.entities.ReplaceRule rule : DatabaseHolder.database().getRuleDao().getByGroup("")) {
            if (rule.getId() == id) {
                return rule.getGroup();
            }
        }
        return "missing";
    }

    @Test
    public void aGroupRowsDeleteTakesTheGroupOffItsRules() throws Exception {
        ReplaceRule rule = new ReplaceRule();
        rule.setId(1);
        rule.setPattern("a+");
        rule.setGroup("ads,typos");
        // Saves rule 1 with groups "ads,typos" and blocks until the save coroutine finishes, so
        // the row built later reads a stored rule.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveReplaceRuleCoroutine(rule, null, 3));

        FragmentActivity activity = Robolectric.buildActivity(replace.ReplaceRuleFragment.class).setup().get();
        ReplaceRuleViewModel dialog = new ReplaceRuleViewModel();
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "groups").commitNow();
        ReplaceRuleFragmentHost adapter = new ReplaceRuleFragmentHost(dialog, activity);
        // The adapter is given the single group "ads" directly, so position 0 is that group's row.
        adapter.items.add("ads");
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // A RecyclerView creates view holders only during a layout pass; without measure and
        // layout, findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        GroupManageBinding row = (GroupManageBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("ads", row.groupText.getText().toString());

        row.deleteText.performClick();
        long end = System.currentTimeMillis() + 5000;
        // The stored group is polled instead of read once, draining the main looper and sleeping
        // 20 ms per pass for at most 5000 ms. With "ads" taken from "ads,typos", the expected
        // result is "typos".
        while (!"typos".equals(groupOf(1)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("typos", groupOf(1));
    }
}
