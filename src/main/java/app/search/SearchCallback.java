package app.search;

import app.explore2.ExploreCallbacks;

/** The explore book-click callback under the name the explore rows use. */
public final class SearchCallback extends ExploreCallbacks {

    public SearchCallback(Object target, int kind) {
        super(target, kind);
    }
}
