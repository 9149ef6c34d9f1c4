package app.search;

import app.explore2.ExploreSectionAdapter;

/** The explore rows adapter under the name the explore page uses. */
public final class ExploreAdapter extends ExploreSectionAdapter {

    public ExploreAdapter(SearchCallback callbacks) {
        super(callbacks);
    }
}
