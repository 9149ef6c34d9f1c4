package app.replacerule;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.codec.card.CodecCardHelper;

import com.duoduo.books.novel.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.novel.reader.data.entities.ReplaceRule;

/**
 * The item menu of a replace rule row (kind 0, the one the rows build): edit opens the rule's edit screen; move to top
 * and move to bottom save the rule's new order on the list screen's scope.
 */
public final class ReplaceRuleMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final BookStore adapter;
    public final int kind;
    public final ReplaceRule rule;

    public ReplaceRuleMenuListener(BookStore adapter, int kind, ReplaceRule rule) {
        this.adapter = adapter;
        this.kind = kind;
        this.rule = rule;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_edit) {
            adapter.context.startActivity(CodecCardHelper.buildSearchIntent(adapter.context, rule.getId(), rule.getPattern(), rule.getScope(), 0));
        } else if (id == R.id.menu_top) {
            save(2);
        } else if (id == R.id.menu_bottom) {
            save(1);
        }
        return true;
    }

    /** Runs SaveReplaceRuleCoroutine's variant (2 to top, 1 to bottom) for the rule. */
    private void save(int variant) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) adapter.callBack), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new SaveReplaceRuleCoroutine(rule, null, variant));
    }
}
