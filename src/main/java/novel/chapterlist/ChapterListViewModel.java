package novel.chapterlist;

import android.app.Application;

import app.delay.Job;

import coroutine.ApplicationOwner;

import app.reader2.looloooIO_2;

public final class ChapterListViewModel extends ApplicationOwner {

    public final looloooIO_2 chaptersLiveData;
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

    public ChapterListViewModel(final Application application) {
        super(application);
        this.chaptersLiveData = new looloooIO_2();
    }

    public final void setTask(Job task) {
        this.task = task;
    }
}
