/*
 * Shows the group names of the replace rule group dialog. Each row is inflated from
 * GroupManageBinding, and each bind sets its text to the group name. Once per holder, the edit and
 * delete texts each get a ReplaceRuleGroupClickListener, with action 0 for edit and 1 for delete.
 */
package app.replacerule;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.recycler.base.BindingViewHolder;
import app.recycler.base.HeaderFooterAdapter;
import app.ui.binding.GroupManageBinding;

import java.util.List;

/** The group list of the replace rule group dialog: a row a group name, with its edit and delete texts. */
public class ReplaceRuleFragmentHost extends HeaderFooterAdapter {
    /**
     * The dialog that made the adapter, passed on to each row's click listeners.
     */
    public final ReplaceRuleViewModel dialog;

    public ReplaceRuleFragmentHost(ReplaceRuleViewModel dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public ViewBinding createItemViewHolder(ViewGroup parent) {
        return GroupManageBinding.inflate(getInflater(), parent);
    }

    @Override
    public void bindItemViewHolder(BindingViewHolder holder, ViewBinding binding) {
        GroupManageBinding row = (GroupManageBinding) binding;
        // The last argument selects the action, so swapping 0 and 1 would swap what edit and
        // delete do.
        row.editText.setOnClickListener(new ReplaceRuleGroupClickListener(this, holder, dialog, 0));
        row.deleteText.setOnClickListener(new ReplaceRuleGroupClickListener(this, holder, dialog, 1));
    }

    /**
     * Items must be Strings, or the cast throws ClassCastException.
     */
    @Override
    public void bindItemViewHolderWithPayloads(BindingViewHolder holder, ViewBinding binding, Object item, List payloads) {
        ((GroupManageBinding) binding).groupText.setText((String) item);
    }
}
