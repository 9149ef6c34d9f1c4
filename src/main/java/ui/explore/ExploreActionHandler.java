/*
 * Callback for ExploreFragment whose behaviour is picked by kind. Kind 0 receives the loaded
 * result list, kind 1 a search query, kind 2 a single string to add, and any other kind a
 * ViewGroup for which a binding is built. The first three kinds return UnitValue.unit; the last
 * returns the binding. All work goes through the fragment's swipe controller and adapter.
 */
package ui.explore;

import checks.Preconditions;

import values.CollectionHolder;
import values.UnitValue;

import callbacks.Action;
import swipe.ReplaceRuleViewModel;
import app.ui.binding.MultiViewBinding;

import android.view.ViewGroup;

import screen.ExploreFragment;

import com.duoduo.books.novel.R;

import loading.LoadingIndicator;

import java.util.List;

import collections.Collections2;

public final class ExploreActionHandler implements Action {
    public final ExploreFragment host;
    public final int kind;

    public ExploreActionHandler(ExploreFragment exploreFragment, int i) {
        this.kind = i;
        this.host = exploreFragment;
    }

    @Override
    public final Object handle(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.unit;
        ExploreFragment exploreFragment = this.host;
        switch (i) {
            case 0: {
                List list = (List) obj;
                int requestId = ExploreFragment.REQUEST_ID;
                Preconditions.checkNotNull(list);
                ReplaceRuleViewModel swipeController = exploreFragment.getSwipeController();
                // Clears the stopping flag and hides the loading indicator before any of the three
                // outcomes below.
                swipeController.stopping = false;
                ((LoadingIndicator) swipeController.refreshHelper.indicator).hide();
                // An empty result with an empty adapter shows the empty message. A list the same
                // size as the current items is treated as unchanged and only clears the message. A
                // list of any other size replaces the adapter items.
                if (list.isEmpty() && exploreFragment.getAdapter().items.isEmpty()) {
                    exploreFragment.getSwipeController().setMessage(exploreFragment.getString(R.string.empty));
                } else if (exploreFragment.getAdapter().items.size() == list.size()) {
                    exploreFragment.getSwipeController().setMessage(null);
                } else {
                    exploreFragment.getAdapter().setItems(list);
                }
                return unitValue;
            }
            case 1: {
                String query = (String) obj;
                int requestId = ExploreFragment.REQUEST_ID;
                ReplaceRuleViewModel swipeController = exploreFragment.getSwipeController();
                int mode = ReplaceRuleViewModel.DEFAULT_MODE;
                swipeController.search(query, "");
                return unitValue;
            }
            case 2: {
                String item = (String) obj;
                int requestId = ExploreFragment.REQUEST_ID;
                // Wraps the string in a CollectionHolder with a null second value. It is handed to
                // the adapter as a one-element list, together with the adapter's current data
                // count.
                exploreFragment.getAdapter().addItems(0, exploreFragment.getAdapter().getDataCount(), Collections2.asList(new CollectionHolder[]{new CollectionHolder(item, null)}));
                return unitValue;
            }
            default: {
                ViewGroup group = (ViewGroup) obj;
                int requestId = ExploreFragment.REQUEST_ID;
                // The group must be non-null, but only the swipe controller is used to build the
                // binding.
                Preconditions.checkNotNullParameter(group, "it");
                return MultiViewBinding.bind(exploreFragment.getSwipeController());
            }
        }
    }
}
