package app.book.view;

import android.app.Application;

/** The book panel's view model: the stored source it shows (mode and key) and its name. */
public class BookInfo extends KeywordRequest {
    public String name;

    public BookInfo(Application application) {
        super(application);
    }
}
