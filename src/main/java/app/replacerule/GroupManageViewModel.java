package app.replacerule;

import android.app.Application;

import coroutine.ApplicationOwner;

/** The view model of the replace rule group dialog: the group edits run in its scope. */
public class GroupManageViewModel extends ApplicationOwner {
    public GroupManageViewModel(Application application) {
        super(application);
    }
}
