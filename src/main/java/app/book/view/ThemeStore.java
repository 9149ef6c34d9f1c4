package app.book.view;

import android.app.Application;

import java.util.ArrayList;

import coroutine.ApplicationOwner;

/** A view model holding theme configs and whether each one is selected. */
public class ThemeStore extends ApplicationOwner {
    public final ArrayList selected = new ArrayList();
    public final ArrayList configs = new ArrayList();

    public ThemeStore(Application application) {
        super(application);
    }
}
