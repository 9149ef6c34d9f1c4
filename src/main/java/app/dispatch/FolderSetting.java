package app.dispatch;

import android.app.Application;

/** The view model the user-agent screen shares with its activity; its jobs run in its scope. */
public final class FolderSetting extends ActionViewModel {
    public FolderSetting(Application application) {
        super(application);
    }
}
