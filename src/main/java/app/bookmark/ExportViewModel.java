/*
 * A view model that keeps the Application. It is passed to the base class first, then checked for
 * null by parameter name.
 */
package app.bookmark;

import android.app.Application;

import Kotlin.Preconditions;

import coroutine.ApplicationOwner;

public final class ExportViewModel extends ApplicationOwner {
    public ExportViewModel(Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
    }
}
