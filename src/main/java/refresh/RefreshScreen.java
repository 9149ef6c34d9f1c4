package refresh;

import app.jobs.ListJob;
import app.shelf.RefreshableListFragment;
import app.viewmodel.ListViewModel;

import coroutine.ApplicationOwner;

/** A refreshable list that refreshes when a screen it started returns. */
public class RefreshScreen extends RefreshableListFragment {
    /** Read before a result is handled to load this class first, as its own lambdas did. */
    public static int stable;

    /** The list's items go to its model's refresh job, as a pull does. */
    public void refresh() {
        ListViewModel viewModel = (ListViewModel) this.viewModel.getValue();
        ApplicationOwner.execute(viewModel, null, viewModel.workContext, new ListJob(getAdapter().getItems(), viewModel, null, 24), 29);
    }
}
