package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.base.BindingViewHolder;
import app.replacerule.SaveReplaceRuleCoroutine;
import app.ui.binding.ToggleRowBinding;

import com.duoduo.books.novel.R;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import app.novel.reader.data.entities.ReplaceRule;
import replace.ReplaceRuleFragment;
import uv.pn.tn.data.AppContainer;
import z.CM;

/** The my tab's replace rules row lists the rules; a row's switch disables its rule, its menu moves it to the bottom and edits it. */
@RunWith(RobolectricTestRunner.class)
public class ReplaceRuleListTest {
    @Test
    public void rulesListSwitchMoveAndEdit() throws Exception {
        AppContainer.getInstance().clearAllTables();
        for (long id = 1; id <= 2; id++) {
            ReplaceRule rule = new ReplaceRule();
            rule.setId(id);
            rule.setName("rule " + id);
            rule.setPattern("a" + id);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveReplaceRuleCoroutine(rule, null, 3));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main.getApplication()).checkActivities(true);
        main.findViewById(R.id.menu_my_config).performClick();
        Start.settle();
        main.findViewById(R.id.ll_setting_rule).performClick();
        ReplaceRuleFragment screen = Robolectric.buildActivity(ReplaceRuleFragment.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            Start.settle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        ToggleRowBinding row = (ToggleRowBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("rule 1", row.checkBox.getText().toString());

        row.iconRow.performClick();
        row.moreButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_bottom));
        List<ReplaceRule> rules = AppContainer.getInstance().getRuleDao().getAll("");
        for (int i = 0; i < 100 && rules.get(0).getId() == 1; i++) {
            Start.settle();
            rules = AppContainer.getInstance().getRuleDao().getAll("");
        }
        assertEquals(2, rules.get(0).getId());
        assertFalse(rules.get(1).getEnabled());

        // Edit: a pattern that is no regex is refused on its field; a valid one is saved.
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        row = (ToggleRowBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(1)).binding;
        assertEquals("rule 1", row.checkBox.getText().toString());
        row.moreButton.performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_edit));
        CM edit = Robolectric.buildActivity(CM.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        EditText pattern = edit.findViewById(R.id.et_pattern);
        assertEquals("a1", pattern.getText().toString());
        ((CheckBox) edit.findViewById(R.id.cb_regex)).setChecked(true);
        pattern.setText("(");
        edit.findViewById(R.id.btn_save).performClick();
        assertNotNull(pattern.getError());
        pattern.setText("b+");
        edit.findViewById(R.id.btn_save).performClick();
        assertTrue(edit.isFinishing());
        assertEquals("b+", AppContainer.getInstance().getRuleDao().getAll("").get(1).getPattern());
    }
}
