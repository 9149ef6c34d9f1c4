/*
 * Drives the replace-rule list opened from the launcher's my tab. The tests import a file that is
 * not JSON, rename a group in the groups dialog, toggle, move and edit rules, and delete ticked
 * rules from the selection bar. Rules are seeded through SaveReplaceRuleCoroutine under
 * runBlocking, so they are stored before open builds the screen. Each test then waits with loops
 * bounded at 100 settles and checks what the rule DAO's getAll("") returns. Rows are read by
 * laying out a RecyclerView at 400 by 800 and casting the view holder's binding.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.base.BindingViewHolder;
import app.replacerule.SaveReplaceRuleCoroutine;
import app.ui.binding.GroupManageBinding;
import app.ui.binding.ToggleRowBinding;

import com.duoduo.books.novel.R;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.novel.reader.data.entities.ReplaceRule;
import replace.ReplaceRuleFragment;
import uv.pn.tn.data.AppContainer;
import z.CM;

/** The my tab's replace rules row lists the rules; a row's switch disables its rule, its menu moves it to the bottom and edits it; a broken
 * rules file shows its error; the group menu's groups dialog renames a group. */
@RunWith(RobolectricTestRunner.class)
public class ReplaceRuleListTest {
    /** The my tab's replace rules row, tapped from the launcher. */
    private static ReplaceRuleFragment open() {
        // Turns on manifest checks before building MainActivity. It then taps the my tab and
        // settles so the rule row exists, taps the row, and builds ReplaceRuleFragment with
        // buildActivity from the started intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_my_config).performClick();
        Start.settle();
        main.findViewById(R.id.ll_setting_rule).performClick();
        return Robolectric.buildActivity(ReplaceRuleFragment.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aBrokenRulesFileShowsItsErrorAndTheScreenGoesOn() throws Exception {
        ReplaceRuleFragment screen = open();
        // Calls onOptionsItemSelected directly with the import item taken from the shadow's
        // options menu.
        screen.onOptionsItemSelected(shadowOf(screen).getOptionsMenu().findItem(R.id.menu_import));
        // The started picker intent is answered below with a content URI the resolver knows.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri file = Uri.parse("content://files/rules.json");
        // The resolver shadow answers that URI with the bytes of not json, so reading the rules
        // fails.
        shadowOf(screen.getContentResolver()).registerInputStream(file, new ByteArrayInputStream("not json".getBytes(StandardCharsets.UTF_8)));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        // Waits up to 100 settles for any toast. The toast must start with the failure text and a
        // newline, and the screen must not be finishing.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Start.settle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("导入替换规则失败\n"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aGroupRenamedInTheGroupsDialogChangesItsRules() throws Exception {
        AppContainer.getInstance().clearAllTables();
        ReplaceRule rule = new ReplaceRule();
        rule.setPattern("a");
        // One rule in two groups, ads and typos, separated by a comma.
        rule.setGroup("ads,typos");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveReplaceRuleCoroutine(rule, null, 3));
        ReplaceRuleFragment screen = open();
        for (int i = 0; i < 100 && screen.ruleList.size() < 2; i++) {
            Start.settle();
        }
        screen.onOptionsItemSelected(shadowOf(screen).getOptionsMenu().findItem(R.id.menu_group_manage));
        Start.settle();
        // The dialog is found by its tag, groups, and its root view is the list of groups.
        RecyclerView groups = (RecyclerView) screen.getSupportFragmentManager().findFragmentByTag("groups").requireView();
        groups.measure(0, 0);
        groups.layout(0, 0, 400, 800);
        GroupManageBinding row = (GroupManageBinding) ((BindingViewHolder) groups.findViewHolderForAdapterPosition(0)).binding;
        // Row 0 holds ads, the first group in the rule's string.
        assertEquals("ads", row.groupText.getText().toString());
        // The row's edit button opens an AlertDialog, and its edit_view field takes the new name.
        row.editText.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_view)).setText("clean");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Renaming removes ads from the stored string and appends clean, giving typos,clean rather
        // than clean,typos. The loop waits for that value in the DAO.
        for (int i = 0; i < 100 && !"typos,clean".equals(AppContainer.getInstance().getRuleDao().getAll("").get(0).getGroup()); i++) {
            Start.settle();
        }
        assertEquals("typos,clean", AppContainer.getInstance().getRuleDao().getAll("").get(0).getGroup());
        // Lays the list out again so the rows rebind after the rename; clean now sits at position
        // 1, after typos.
        groups.measure(0, 0);
        groups.layout(0, 0, 400, 800);
        assertEquals("clean", ((GroupManageBinding) ((BindingViewHolder) groups.findViewHolderForAdapterPosition(1)).binding).groupText.getText().toString());
    }

    @Test
    public void rulesListSwitchMoveAndEdit() throws Exception {
        AppContainer.getInstance().clearAllTables();
        // Two rules: ids 1 and 2, named rule 1 and rule 2, with patterns a1 and a2.
        for (long id = 1; id <= 2; id++) {
            ReplaceRule rule = new ReplaceRule();
            rule.setId(id);
            rule.setName("rule " + id);
            rule.setPattern("a" + id);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveReplaceRuleCoroutine(rule, null, 3));
        }
        ReplaceRuleFragment screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            Start.settle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        ToggleRowBinding row = (ToggleRowBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        // Row 0 holds rule 1, the lower id.
        assertEquals("rule 1", row.checkBox.getText().toString());

        // The icon row switches rule 1 off; once the rule has moved, that shows as getEnabled
        // false at index 1.
        row.iconRow.performClick();
        row.moreButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's click listener is called directly with the menu_bottom item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_bottom));
        List<ReplaceRule> rules = AppContainer.getInstance().getRuleDao().getAll("");
        // Reads the rules again each round until rule 1 is no longer first. Moving it to the
        // bottom gives the order rule 2, rule 1.
        for (int i = 0; i < 100 && rules.get(0).getId() == 1; i++) {
            Start.settle();
            rules = AppContainer.getInstance().getRuleDao().getAll("");
        }
        assertEquals(2, rules.get(0).getId());
        assertFalse(rules.get(1).getEnabled());

        // Edit: a pattern that is no regex is refused on its field; a valid one is saved.
        for (int i = 0; i < 100; i++) {
            // Lays the list out again each round until position 1 shows rule 1, since the rows
            // rebind only after the move.
            list.measure(0, 0);
            list.layout(0, 0, 400, 800);
            row = (ToggleRowBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(1)).binding;
            if ("rule 1".contentEquals(row.checkBox.getText())) break;
            Start.settle();
        }
        assertEquals("rule 1", row.checkBox.getText().toString());
        row.moreButton.performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_edit));
        // CM is built from the intent the screen started, and its pattern field starts with rule
        // 1's a1.
        CM edit = Robolectric.buildActivity(CM.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        EditText pattern = edit.findViewById(R.id.et_pattern);
        assertEquals("a1", pattern.getText().toString());
        ((CheckBox) edit.findViewById(R.id.cb_regex)).setChecked(true);
        // With the regex box ticked, a lone opening parenthesis is not a valid regex. Save leaves
        // an error on the field instead of finishing.
        pattern.setText("(");
        edit.findViewById(R.id.btn_save).performClick();
        assertNotNull(pattern.getError());
        // b+ is a valid regex, so save finishes the screen. The rule at index 1, rule 1, is read
        // back at once without a settle and now has pattern b+.
        pattern.setText("b+");
        edit.findViewById(R.id.btn_save).performClick();
        assertTrue(edit.isFinishing());
        assertEquals("b+", AppContainer.getInstance().getRuleDao().getAll("").get(1).getPattern());
    }

    @Test
    public void twoTickedRulesAreDeletedFromTheSelectionBar() throws Exception {
        AppContainer.getInstance().clearAllTables();
        for (long id = 1; id <= 43; id++) {
            ReplaceRule rule = new ReplaceRule();
            rule.setId(id);
            rule.setName("rule " + id);
            rule.setPattern("a" + id);
            // Of 43 rules, only rule 2 is in group 错字; the other 42 are in 广告 词.
            rule.setGroup(id == 2 ? "错字" : "广告 词");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveReplaceRuleCoroutine(rule, null, 3));
        }
        ReplaceRuleFragment screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Waits until all 43 rows are in the adapter and ruleList has at least 2 entries.
        for (int i = 0; i < 100 && (list.getAdapter().getItemCount() < 43 || screen.ruleList.size() < 2); i++) {
            Start.settle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        // Ticks rows 0 and 1, which hold rules 1 and 2.
        for (int position = 0; position < 2; position++) {
            ((ToggleRowBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(position)).binding).checkBox.performClick();
        }
        // The group 广告 词 shows rules 1, 3 and on anew, more than fit: rule 1 is unticked, rule 3 ticked, and 删除, on the screen below the list, deletes rule 3 alone.
        screen.onOptionsItemSelected(shadowOf(screen).getOptionsMenu().findItem(R.id.menu_group).getSubMenu().getItem(2));
        // Waits until the list holds the chosen group only, 42 rows at most.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() > 42; i++) {
            Start.settle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        // performClick toggles each box, so clicking the first two rows of the filtered list flips
        // whatever tick they already had.
        for (int position = 0; position < 2; position++) {
            ((ToggleRowBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(position)).binding).checkBox.performClick();
        }
        Start.settle();
        View delete = screen.findViewById(R.id.tv_delete_selected);
        int[] at = new int[2];
        delete.getLocationInWindow(at);
        // The delete bar must have a size, and its bottom must lie within the root view's height,
        // so it is on screen.
        assertTrue(delete.getWidth() > 0 && delete.getHeight() > 0 && at[1] + delete.getHeight() <= delete.getRootView().getHeight());
        delete.performClick();
        Start.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the filtered list has 41 rows at most.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() > 41; i++) {
            Start.settle();
        }
        List<ReplaceRule> rules = AppContainer.getInstance().getRuleDao().getAll("");
        // 42 of the 43 rules remain. Only rule 3 went, so getAll yields rule 1, rule 2, rule 4 and
        // so on, and rule 2 stays at index 1.
        assertEquals(42, rules.size());
        assertEquals("rule 2", rules.get(1).getName());
    }
}
