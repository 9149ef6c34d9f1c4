package searchui;

import android.app.Application;

import coroutine.ApplicationOwner;

/** The search page's view model: searches run in its scope. */
public class SearchViewModel extends ApplicationOwner {
    public SearchViewModel(Application application) {
        super(application);
    }
}
