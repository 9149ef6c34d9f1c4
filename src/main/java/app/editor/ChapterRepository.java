package app.editor;

import android.app.Application;

import coroutine.ApplicationOwner;

/** A view model whose failed tasks show their error as a toast (ErrorToastAction). */
public class ChapterRepository extends ApplicationOwner {
    public ChapterRepository(Application application) {
        super(application);
    }
}
