/*
 * Both branches resolve the row's rule from the holder's current position in the store's items at
 * click time, not from the position when the row was bound. When that lookup gives null, the
 * rule-specific work is skipped.
 */
package app.replacerule;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatImageView;

import app.novel.reader.data.entities.ReplaceRule;
import app.recycler.base.BindingViewHolder;
import app.ui.binding.ToggleRowBinding;
import app.ui.replace.ReplaceRuleFragment;
import app.util.CollectionJoiner;

import com.duoduo.books.novel.R;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * Click listener for a replace rule row. Variant 0 adds the row's rule to or
 * removes it from the selection, depending on the check box, and notifies the
 * {@link ReplaceRuleFragment}; variant 1 opens the rule's popup menu from the
 * more button.
 */
public final class ReplaceRuleItemClickListener implements View.OnClickListener {

    public final BookStore adapter;
    public final BindingViewHolder positionProvider;
    public final ToggleRowBinding itemHolder;
    /**
     * 0 means the selection branch and any other value opens the popup menu; only the constructors
     * set it.
     */
    public final int variant;

    /**
     * The two constructors differ only in argument order. Passing the item holder before the
     * position provider gives variant 1, and passing it after gives variant 0, so swapping
     * arguments at a call site changes the behaviour.
     */
    public ReplaceRuleItemClickListener(BookStore adapter, ToggleRowBinding itemHolder,
                                        BindingViewHolder positionProvider) {
        this.variant = 1;
        this.adapter = adapter;
        this.itemHolder = itemHolder;
        this.positionProvider = positionProvider;
    }

    public ReplaceRuleItemClickListener(BookStore adapter, BindingViewHolder positionProvider,
                                        ToggleRowBinding itemHolder) {
        this.variant = 0;
        this.adapter = adapter;
        this.positionProvider = positionProvider;
        this.itemHolder = itemHolder;
    }

    @Override
    public final void onClick(View v) {
        switch (variant) {
            case 0:
                int index = positionProvider.getPosition();
                BookStore store = adapter;
                ArrayList rules = store.items;
                AbstractCollection selectedIds = store.selectedRules;
                ReplaceRule rule = (ReplaceRule) CollectionJoiner.getItemAt(rules, index);
                // The selection follows the check box's current state instead of flipping
                // membership. When the lookup gives null the set is left alone, but the fragment
                // is still told to refresh.
                if (rule != null) {
                    if (itemHolder.checkBox.isChecked()) {
                        selectedIds.add(rule);
                    } else {
                        selectedIds.remove(rule);
                    }
                }
                ((ReplaceRuleFragment) store.callBack).refreshSelection();
                break;
            default:
                AppCompatImageView moreButton = itemHolder.moreButton;
                int moreIndex = positionProvider.getPosition();
                BookStore store2 = adapter;
                ReplaceRule rule2 = (ReplaceRule) CollectionJoiner.getItemAt(store2.items, moreIndex);
                if (rule2 != null) {
                    Context ctx = store2.context;
                    // Anchored to the row's more button. The menu listener is handed the rule
                    // resolved now, so later menu choices act on this rule even if the list shifts
                    // while the menu is open.
                    PopupMenu popup = new PopupMenu(ctx, moreButton);
                    popup.inflate(R.menu.menu_replace_rule_item);
                    popup.setOnMenuItemClickListener(new ReplaceRuleMenuListener(store2, 0, rule2));
                    popup.show();
                }
                break;
        }
    }
}
