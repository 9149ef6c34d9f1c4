/*
 * Resolves, once at class load, the "book" and "rss" directories under a "ruleData" child of a
 * base directory that ClickTracker derives from the application context.
 */
package app.fetch;

import application.ApplicationHolder;
import app.coroutines.ClickTracker;
import coroutines.FileHelper;

import java.io.File;

public abstract class AppStorage {
    public static final File bookDir;
    public static final File rssDir;

    static {
        File baseDir = ClickTracker.resolveDir(ApplicationHolder.getContext());
        File ruleDir = FileHelper.child(baseDir, "ruleData");
        bookDir = FileHelper.child(ruleDir, "book");
        rssDir = FileHelper.child(ruleDir, "rss");
    }
}
