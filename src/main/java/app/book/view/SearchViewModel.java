/*
 * Application-scoped view model holding search state: a selected index starting at 0, and keyword
 * and query strings starting empty.
 */
package app.book.view;

import android.app.Application;

import checks.Preconditions;

import coroutine.ApplicationOwner;

public final class SearchViewModel extends ApplicationOwner {
    public int selectedIndex;
    public String keyword = "";
    public String query = "";

    public SearchViewModel(Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, "app");
    }
}
