package app.ui.replace;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.card.CodecCardHelper;
import app.compat2.CompatUtils;
import app.coroutines.Splitter;
import app.dialog.DialogBuilder;
import app.dispatch.MiscUtils;
import app.reader.load.BackupImporter;
import app.replacerule.BookStore;
import app.replacerule.ReplaceRuleBindingFactory;
import app.replacerule.ReplaceRuleListUpdater;
import app.replacerule.ReplaceRuleViewModel;
import app.ui.binding.LinearLayoutBinding;

import com.duoduo.books.novel.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.ReplaceRule;

/** The replace rules screen: its view binding comes from ReplaceRuleBindingFactory kind 0. */
public class ReplaceRuleFragment extends AppCompatActivity {
    private final Lazy binding = LazyKt.lazy(new ReplaceRuleBindingFactory(this, 0));
    /** The rule groups the menu lists. */
    public final ArrayList<Object> ruleList = new ArrayList<>();
    /** Set once the first rule list is shown: later lists mean the rules changed. */
    public boolean hasResult;
    private BookStore adapter;
    /** The group whose rules the list shows; empty for all. */
    private final MutableStateFlow<String> group = StateFlowKt.MutableStateFlow("");
    private final ActivityResultLauncher<String[]> importPick = registerForActivityResult(new ActivityResultContracts.OpenDocument(),
            uri -> {
                if (uri != null) {
                    importRules(uri);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        setTitle(R.string.screen_title_replace_rule);
        RecyclerView list = getBinding().firstSlot;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(getAdapter());
        getBinding().secondSlot.findViewById(R.id.tv_delete_selected).setOnClickListener(v ->
                CompatUtils.showConfirm(this, R.string.draw, R.string.sure_del, alert -> {
                    ((DialogBuilder) alert).okButton(ok -> deleteSelection());
                    ((DialogBuilder) alert).cancelButton(null);
                    return Unit.INSTANCE;
                }));
        // The rules of the chosen group and all rules' groups, read again on each change of the rule table.
        Flow changes = AppContainer.getInstance().getInvalidationTracker().createFlow(new String[]{"replace_rules"}, true);
        Flow rules = FlowKt.flowOn(FlowKt.combine(changes, group,
                (tables, name, continuation) -> AppContainer.getInstance().getRuleDao().getAll((String) name)), Dispatchers.getIO());
        Flow groups = FlowKt.flowOn(FlowKt.map(changes,
                (tables, continuation) -> groups(AppContainer.getInstance().getRuleDao().getAll(""))), Dispatchers.getIO());
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> rules.collect(new ReplaceRuleListUpdater(this, 1), continuation));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> groups.collect(new ReplaceRuleListUpdater(this, 0), continuation));
    }

    /** Add, the groups (all first) to show, and import. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_replace_rule, menu);
        SubMenu groups = menu.findItem(R.id.menu_group).getSubMenu();
        groups.add(R.id.menu_group, Menu.NONE, 0, R.string.all);
        for (Object name : ruleList) {
            groups.add(R.id.menu_group, Menu.NONE, 0, String.valueOf(name));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add_replace_rule) {
            startActivity(CodecCardHelper.buildSearchIntent(this, -1, null, null, 0));
        } else if (item.getItemId() == R.id.menu_import) {
            importPick.launch(new String[]{"*/*"});
        } else if (item.getItemId() == R.id.menu_group_manage) {
            new ReplaceRuleViewModel().show(getSupportFragmentManager(), "groups");
        } else if (item.getGroupId() == R.id.menu_group) {
            group.setValue(getString(R.string.all).contentEquals(item.getTitle()) ? "" : String.valueOf(item.getTitle()));
        }
        return super.onOptionsItemSelected(item);
    }

    /** Imports the rules of a picked JSON file, as the backup's replace rules are imported; a failure shows its message. */
    private void importRules(Uri uri) {
        new Thread(() -> {
            try {
                int count = BackupImporter.importReplaceRules(Splitter.readText(this, uri));
                runOnUiThread(() -> Splitter.showToast(this, getString(R.string.import_replace_rule_count, count)));
            } catch (Exception e) {
                runOnUiThread(() -> MiscUtils.showTextMessage(this, "导入替换规则失败\n", e.getLocalizedMessage()));
            }
        }).start();
    }

    /** The distinct groups the rules name, each rule's group being a comma-separated list. */
    private static List<String> groups(List<? extends ReplaceRule> rules) {
        LinkedHashSet<String> groups = new LinkedHashSet<>();
        for (ReplaceRule rule : rules) {
            for (String group : rule.getGroup() == null ? new String[0] : rule.getGroup().split(",")) {
                if (!group.trim().isEmpty()) {
                    groups.add(group.trim());
                }
            }
        }
        return new ArrayList<>(groups);
    }

    public final LinearLayoutBinding getBinding() {
        return (LinearLayoutBinding) binding.getValue();
    }

    /** The store of the screen's view model (ReplaceRuleBindingFactory kind 1). */
    public final Object getStore() {
        return getViewModelStore();
    }

    /** The creation extras of the screen's view model (kind 2). */
    public final Object getViewModel() {
        return getDefaultViewModelCreationExtras();
    }

    /** The factory of the screen's view model (any other kind). */
    public final Object getRules() {
        return getDefaultViewModelProviderFactory();
    }

    /** The rule list's adapter, made once the screen has its context. */
    public final BookStore getAdapter() {
        if (adapter == null) {
            adapter = new BookStore(this, this);
        }
        return adapter;
    }

    /** The group menu and the groups dialog show ruleList, so they are built again. */
    public void notifyDataChanged() {
        invalidateOptionsMenu();
        ReplaceRuleViewModel groups = (ReplaceRuleViewModel) getSupportFragmentManager().findFragmentByTag("groups");
        if (groups != null && groups.adapter != null) {
            groups.adapter.replaceItems(ruleList);
        }
    }

    /** Deletes the ticked rules the list shows: the list follows the rule table, and the selection empties. */
    private Object deleteSelection() {
        AppContainer.getInstance().getRuleDao().delete(getAdapter().items.stream().filter(getAdapter().selectedRules::contains).toArray(ReplaceRule[]::new));
        getAdapter().selectedRules.clear();
        refreshSelection();
        return Unit.INSTANCE;
    }

    /** The menu shows what the selection allows, so it is built again. */
    public void refreshSelection() {
        invalidateOptionsMenu();
    }
}
