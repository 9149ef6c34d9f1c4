/*
 * Exercises the replace-rule list screen: a row's checkbox adds its rule to the adapter's
 * selection, and the row's more-menu top item rewrites the rule's stored order. The activity's
 * result code also changes once the list is delivered a second time. Rules are saved through the
 * save coroutine and the screen is built with Robolectric. Loading and reordering are not awaited
 * by the calls that trigger them, so each check polls through settleUntil while draining the main
 * looper. The stored order is read straight from the replace_rules table with SQL.
 */
package app.replacerule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import com.duoduo.books.novel.R;

import app.novel.reader.data.entities.ReplaceRule;
import app.recycler.base.BindingViewHolder;
import app.ui.binding.ToggleRowBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import replace.ReplaceRuleFragment;
import uv.pn.tn.data.AppContainer;

@RunWith(RobolectricTestRunner.class)
public class ReplaceRuleItemMenuTest {
    @Before
    public void emptyTables() {
        AppContainer.getInstance().clearAllTables();
    }

    /**
     * Builds rule id with pattern "a" + id and blocks until it is saved; as the save test shows,
     * rules saved into empty tables get orders 1, 2, ... in save order.
     */
    private static ReplaceRule saved(long id) throws Exception {
        ReplaceRule rule = new ReplaceRule();
        rule.setId(id);
        rule.setPattern("a" + id);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveReplaceRuleCoroutine(rule, null, 3));
        return rule;
    }

    /**
     * Reads the raw `order` column for one id; try-with-resources closes the cursor, and the first
     * row is assumed to exist.
     */
    private static int orderOf(long id) {
        try (Cursor cursor = AppContainer.getInstance().query("SELECT `order` FROM replace_rules WHERE id = " + id, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * Polls the condition for at most 5000 ms, running pending main-looper tasks and sleeping 20
     * ms between checks. On timeout it returns without error, leaving the following assertion to
     * fail.
     */
    private static void settleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aRowSelectsItsRuleAndItsMoreMenuMovesItToTheTop() throws Exception {
        saved(1);
        saved(2);
        ReplaceRuleFragment screen = Robolectric.buildActivity(ReplaceRuleFragment.class).setup().get();
        BookStore adapter = screen.getAdapter();
        // Waits until both saved rules have reached the adapter before laying out the list.
        settleUntil(() -> adapter.items.size() == 2);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        // The test expects the row at position 1 to be rule 2, whose order goes from 2 to 0 after
        // the menu action.
        BindingViewHolder holder = (BindingViewHolder) list.findViewHolderForAdapterPosition(1);
        ToggleRowBinding row = (ToggleRowBinding) holder.binding;

        row.checkBox.performClick();
        assertEquals(1, adapter.selectedRules.size());

        row.moreButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's click listener is called directly with the menu_top item instead of tapping
        // the shown popup.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_top));
        settleUntil(() -> orderOf(2) == 0);
        assertEquals(0, orderOf(2));
    }

    @Test
    public void theScreenShowsEachRuleListAndReportsAChangeFromTheSecondOn() throws Exception {
        saved(1);
        ReplaceRuleFragment screen = Robolectric.buildActivity(ReplaceRuleFragment.class).setup().get();
        settleUntil(() -> screen.getAdapter().items.size() == 1);
        // 0 is the value of Activity.RESULT_CANCELED, so no result is set after the first list
        // arrives. Saving a second rule delivers a new list, after which the result is RESULT_OK.
        assertEquals(0, shadowOf(screen).getResultCode());
        saved(2);
        settleUntil(() -> screen.getAdapter().items.size() == 2);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
