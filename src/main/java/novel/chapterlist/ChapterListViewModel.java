package novel.chapterlist;

import android.app.Application;

import coroutine.ApplicationOwner;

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

    public ChapterListViewModel(final Application application) {
        super(application);
        this.chaptersLiveData = new MutableLiveData();
    }
}
