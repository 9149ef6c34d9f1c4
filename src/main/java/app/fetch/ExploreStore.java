package app.fetch;

import androidx.lifecycle.MutableLiveData;

/** The discovery pages' data ({@link app.explore.ExploreData.DataRoot}), filled at start. */
public final class ExploreStore {
    public static final MutableLiveData exploreData = new MutableLiveData();

    private ExploreStore() {
    }
}
