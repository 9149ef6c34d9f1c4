package app.replacerule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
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

    private static ReplaceRule saved(long id) throws Exception {
        ReplaceRule rule = new ReplaceRule();
        rule.setId(id);
        rule.setPattern("a" + id);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveReplaceRuleCoroutine(rule, null, 3));
        return rule;
    }

    private static int orderOf(long id) {
        try (Cursor cursor = AppContainer.getInstance().query("SELECT `order` FROM replace_rules WHERE id = " + id, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void aRowSelectsItsRuleAndItsMoreMenuMovesItToTheTop() throws Exception {
        saved(1);
        ReplaceRule second = saved(2);
        ReplaceRuleFragment screen = Robolectric.buildActivity(ReplaceRuleFragment.class).setup().get();
        BookStore adapter = screen.getAdapter();
        adapter.items.add(second);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        BindingViewHolder holder = (BindingViewHolder) list.findViewHolderForAdapterPosition(0);
        ToggleRowBinding row = (ToggleRowBinding) holder.binding;

        row.checkBox.performClick();
        assertEquals(1, adapter.selectedRules.size());

        row.moreButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_top));
        long end = System.currentTimeMillis() + 5000;
        while (orderOf(2) != 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(0, orderOf(2));
    }

    @Test
    public void theScreenShowsEachRuleListAndReportsAChangeFromTheSecondOn() throws Exception {
        ReplaceRuleFragment screen = Robolectric.buildActivity(ReplaceRuleFragment.class).setup().get();
        ReplaceRule rule = saved(1);
        ReplaceRuleListUpdater rules = new ReplaceRuleListUpdater(screen, 1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> rules.emit(java.util.List.of(rule), c));
        assertEquals(0, shadowOf(screen).getResultCode());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> rules.emit(java.util.List.of(rule), c));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        long end = System.currentTimeMillis() + 5000;
        while (screen.getAdapter().items.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(java.util.List.of(rule), screen.getAdapter().items);
    }
}
