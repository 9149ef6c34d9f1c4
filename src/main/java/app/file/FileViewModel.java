/*
 * Keeps a stack of visited directories for file browsing and starts background loads for a chosen
 * directory. The current directory is the last entry of currentDirs, or the external storage root
 * when the list is empty. loadFiles launches a job built from the directory and this view model,
 * then attaches separate handlers for completion, error and cancellation.
 */
package app.file;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import actions.DownloadAction;
import app.board.BoardSuspendLambda;
import app.delay.Callback;
import app.delay.Job;
import app.reader2.LiveStateHolder;
import collections.CollectionJoiner;
import coroutine.ApplicationOwner;
import novel.chapterlist.ChapterListParams;
import novel.chapterlist.ChapterListTask;

public final class FileViewModel extends ApplicationOwner {
    public String[] paths;
    public File externalDir = Environment.getExternalStorageDirectory();
    public List currentDirs = new ArrayList<>();
    public final LiveStateHolder liveState = new LiveStateHolder();
    public int pageSize = 1;

    public FileViewModel(Application application) {
        super(application);
        Kotlin.Preconditions.checkNotNullParameter(application, "application");
    }

    public final File getCurrentDir() {
        // lastOrNull gives null for an empty list, so an empty stack maps to externalDir.
        File file = (File) CollectionJoiner.lastOrNull(currentDirs);
        return file == null ? externalDir : file;
    }

    /** getCurrentDir under the name the task callbacks use. */
    public final File getCurrentPath() {
        return getCurrentDir();
    }

    /** loadFiles under the name the task callbacks use. */
    public final void loadPath(File path) {
        loadFiles(path);
    }

    public final void loadFiles(File file) {
        // The handlers are assigned on the returned job after launch, and each call to loadFiles
        // creates a fresh set of them.
        Job job = ApplicationOwner.launch(this, null, null, new ChapterListParams(file, this, null, 11), 31);
        ChapterListTask task = new ChapterListTask(this, null, 9);
        job.onComplete = new Callback(task);
        BoardSuspendLambda ol = new BoardSuspendLambda(this, null, 18);
        job.onError = new DownloadAction(null, ol);
        FileLoadTask loadTask = new FileLoadTask(this, null, 1);
        job.onCancel = new DownloadAction(null, loadTask);
    }
}
