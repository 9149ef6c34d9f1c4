package app.book.view;

import android.app.Application;

import coroutine.ApplicationOwner;

/** A view model acting on one stored source: its table (mode 0 book sources, 1 the other sources) and key. */
public class KeywordRequest extends ApplicationOwner {
    public int mode;
    public String key;

    public KeywordRequest(Application application) {
        super(application);
    }
}
