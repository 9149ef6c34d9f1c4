package app.bookmark;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import coroutine.ApplicationOwner;

public final class ExportViewModel extends ApplicationOwner {
    public ExportViewModel(Application application) {
        super(application);
        // The null check runs after super, so super sees the argument first.
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
