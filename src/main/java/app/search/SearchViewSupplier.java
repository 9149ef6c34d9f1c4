/*
 * Supplies a search object for a HostActivity, chosen by an integer kind given at construction.
 * Kind 0 builds a new SearchDelegate, and any other kind returns the SearchView already in the
 * activity's layout.
 */
package app.search;

import androidx.appcompat.widget.SearchView;

import Dispatcher.DispatchTask;
import app.host.HostActivity;

import com.duoduo.books.novel.R;

public final class SearchViewSupplier implements DispatchTask {
    public final int kind;
    public final HostActivity host;

    public SearchViewSupplier(HostActivity hostActivity, int kind) {
        this.kind = kind;
        this.host = hostActivity;
    }

    /**
     * Kind 0 passes the activity as both SearchDelegate arguments; other kinds look up
     * R.id.search_view in the binding's root view and cast it to SearchView.
     */
    @Override
    public final Object getSearchView() {
        int kind = this.kind;
        HostActivity hostActivity = this.host;
        switch (kind) {
            case 0: {
                // Reading the static field makes sure HostActivity is initialized.
                int classInit = HostActivity.clinitTrigger;
                return new SearchDelegate(hostActivity, hostActivity);
            }
            default: {
                int classInit = HostActivity.clinitTrigger;
                return (SearchView) hostActivity.getBinding().rootView.findViewById(R.id.search_view);
            }
        }
    }
}
