package novel.chapterlist;

import android.app.Application;

import app.delay.Callback;
import app.delay.Job;
import app.dispatch.ActionCoroutine;

import coroutine.ApplicationOwner;

import java.util.ArrayList;
import java.util.List;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;

import androidx.lifecycle.MutableLiveData;

public final class ChapterListViewModel extends ApplicationOwner {

    public final MutableLiveData chaptersLiveData;
    /**
     * Set by ChapterListFragment.onViewCreated and overwritten each time the view is created.
     */
    public ChapterListFragment fragment;
    public String bookName;
    /**
     * Starts empty rather than null.
     */
    public String currentTitle = "";
    public ChapterRepository repository;
    /** The running task; cleared when it completes. */
    public Job task;
    /** Bumped by each loadChapters call so that a superseded load can stop. */
    private volatile int loadGeneration;

    public ChapterListViewModel(final Application application) {
        super(application);
        this.chaptersLiveData = new MutableLiveData();
    }

    public final void setTask(Job task) {
        this.task = task;
    }

    /**
     * Lists book's chapters whose title holds query (all of them for an empty one) in
     * chaptersLiveData, the one read now as the current title; a load still running is cancelled.
     */
    public final void loadChapters(Book book, String query) {
        bookName = book.getName();
        final int generation = ++loadGeneration;
        if (task != null) {
            task.cancel(null);
        }
        task = ApplicationOwner.execute(this, null, null, (scope, continuation) -> {
            List<BookChapter> chapters = new ArrayList<>();
            for (BookChapter chapter : AppContainer.getInstance().chapterDao().getChapterList(book.getBookUrl())) {
                if (generation != loadGeneration) {
                    return chapters;
                }
                if (chapter.getIndex() == book.getDurChapterIndex()) {
                    currentTitle = chapter.getTitle();
                }
                if (chapter.getTitle().contains(query)) {
                    chapters.add(chapter);
                }
            }
            if (generation != loadGeneration) {
                return chapters;
            }
            chaptersLiveData.postValue(chapters);
            return chapters;
        }, 31);
        task.onSuccess = new Callback(null, new ActionCoroutine(this, null, 16));
    }
}
