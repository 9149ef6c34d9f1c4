/*
 * Runs one of two actions for its host and a set of paths, chosen by the index fixed at
 * construction, and returns Unit either way. Index 0 wraps the host in a ReaderSession and
 * launches a LoadChaptersSuspend job in it, with parameters built from the host and the paths. Any
 * other index shows a file chooser dialog on the host's support fragment manager with the same
 * paths.
 */
package app.file;

import app.reader2.Identity;
import app.reader2.ReaderSession;
import app.reader2.BookUtils;

import androidx.fragment.app.FragmentManager;

import bq.DF;

import novel.chapterlist.ChapterListParams;

import app.chapter.LoadChaptersSuspend;

import scope.BooleanChecks;

public final class TaskProvider implements Dispatcher.DispatchTask {
    public final int index;
    public final DF host;
    public final String[] paths;

    public TaskProvider(DF df, String[] ss, int i) {
        index = i;
        host = df;
        paths = ss;
    }

    // index picks which task gets run
    @Override
    public final Object execute() {
        int type = index;
        Kotlin2.UnitValue unit = Kotlin2.UnitValue.instance;
        String[] paths = this.paths;
        DF dfHost = host;
        switch (type) {
            case 0:
            {
                int requestCode = DF.IlooIO;
                ReaderSession session = Identity.wrap(dfHost);
                ChapterListParams params = new ChapterListParams(dfHost, paths, null, 8);
                // The session created just above serves both as the launch target and as an
                // argument to LoadChaptersSuspend.
                BooleanChecks.launch(session, null, null, new LoadChaptersSuspend(session, params, null), 3);
                return unit;
            }
            default:
            {
                int requestCode = DF.IlooIO;
                BookUtils bookUtils = WebDavService.instance;
                FragmentManager fragmentManager = dfHost.getSupportFragmentManager();
                // Fails fast if the host returns no fragment manager, before the dialog is shown.
                Kotlin.Preconditions.checkNotNullExpressionValue(fragmentManager,
                        "getSupportFragmentManager(...)");
                BookUtils.showFileChooserDialog(bookUtils, fragmentManager, 1, paths, 28);
                return unit;
            }
        }
    }
}
