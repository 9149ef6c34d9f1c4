package app.replacerule;

import android.view.View;

import app.dispatch.ActionDispatcher;
import app.blocks.GroupEditBlock;
import app.compat2.CompatUtils;
import app.recycler.base.BindingViewHolder;
import app.recycler.base.HeaderFooterAdapter;
import app.coroutines.ClickTracker;
import app.util.CollectionJoiner;

import com.duoduo.books.novel.R;

import coroutine.TimeoutBlock;

/**
 * Click listener for a row of the group list. Variant 0 shows a dialog titled
 * with the group_edit string for the clicked group; every other variant
 * launches a {@link GroupEditBlock} for the group on the view model.
 */
public final class ReplaceRuleGroupClickListener implements View.OnClickListener {

    /** Holder of the clicked row, used for its position. */
    public final BindingViewHolder positionProvider;

    /** The adapter holding the group names. */
    public final ReplaceRuleFragmentHost fragment;

    /**
     * Supplies strings, the dialog context and, through lazyValue, the group view model.
     */
    public final ReplaceRuleViewModel viewModel;

    /** Click handler variant, see the class doc. */
    public final int variant;

    public ReplaceRuleGroupClickListener(ReplaceRuleFragmentHost fragment,
                                         BindingViewHolder positionProvider,
                                         ReplaceRuleViewModel viewModel,
                                         int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.positionProvider = positionProvider;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        // Read the fields once before branching.
        int variant = this.variant;
        ReplaceRuleViewModel viewModel = this.viewModel;
        BindingViewHolder searchResultView = this.positionProvider;
        HeaderFooterAdapter adapter = this.fragment;
        switch (variant) {
            case 0:
                {
                    // With no group name at this position nothing is shown.
                    int pos = searchResultView.getPosition();
                    String typedName = (String) CollectionJoiner
                            .getItemAt(adapter.items, pos);
                    if (typedName != null) {
                        String title = viewModel.getString(R.string.group_edit);
                        ActionDispatcher callback =
                                new ActionDispatcher(viewModel, 14, typedName);
                        ClickTracker.show(
                                CompatUtils.createInputDialog(viewModel.getContext(),
                                        title, null, callback));
                    }
                }
                break;
            default:
                {
                    // With no group name at this position nothing is launched.
                    int pos = searchResultView.getPosition();
                    String groupName = (String) CollectionJoiner
                            .getItemAt(adapter.items, pos);
                    if (groupName != null) {
                        // The edit block runs on the group view model taken from lazyValue, not on
                        // viewModel itself.
                        GroupManageViewModel domain =
                                (GroupManageViewModel) viewModel.lazyValue.getValue();
                        TimeoutBlock.launch(domain, null, null,
                                new GroupEditBlock(domain, groupName, null, 5),
                                31);
                    }
                }
                break;
        }
    }
}
