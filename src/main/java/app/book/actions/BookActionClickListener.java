/*
 * Handles clicks on one row of a book list, with the behaviour fixed at construction by mode. In
 * mode 0 the click toggles that book's download. It looks up a task keyed by the book URL, asks
 * DownloadService to remove a task that is still running, and otherwise starts a download covering
 * chapter 0 through the book's last chapter index. Any other mode reads a string from a disk cache
 * under the presenter's cache key. It then launches a coroutine on the presenter's lifecycle scope
 * with that string and the row position. The row position is read at click time, not at
 * construction.
 */
package app.book.actions;

import app.ui.binding.BookItemBinding;

import app.recycler.base.BindingViewHolder;

import app.reader.BookDownloads;

import app.reader.DownloadTask;

import app.coroutines.DiskCache;

import app.coroutines.DiskCacheFactory;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import activity.BookDownloadActivity;

import service.DownloadService;

import novel.reader.app.data.entities.Book;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BookActionClickListener implements View.OnClickListener {
    /**
     * Selects the download-toggle branch; the binding argument is accepted but never stored.
     */
    public BookActionClickListener(BookListAdapter adapter, BindingViewHolder holder, BookItemBinding extra) {
        this.mode = 0;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Selects the cache-and-coroutine branch handled by the default case of onClick.
     */
    public BookActionClickListener(BookListAdapter adapter, BindingViewHolder holder) {
        this.mode = 1;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        RecyclerView.ViewHolder holder = this.holder;
        BookListAdapter adapter = this.adapter;
        switch (mode) {
            case 0: {
                // getItem may yield null for this position, and then the null check below skips
                // all work for the click.
                Object model = adapter.getItem(holder.getLayoutPosition());
                Context context = adapter.context;
                Book book = (Book) model;
                if (book != null) {
                    BookDownloads manager = BookDownloads.INSTANCE;
                    // Tasks are looked up by book URL, so the same URL must be used when starting
                    // and removing a task.
                    DownloadTask task = (DownloadTask) BookDownloads.tasks.get(book.getBookUrl());
                    if (task != null) {
                        // An active task is removed; a stopped one is started again.
                        if (!task.isStopped()) {
                            String bookUrl = book.getBookUrl();
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter(bookUrl, "bookUrl");
                            Intent intent = new Intent(context, DownloadService.class);
                            // The service receives the "remove_" action and picks the task by the
                            // bookUrl extra.
                            intent.setAction("remove_");
                            intent.putExtra("bookUrl", bookUrl);
                            context.startService(intent);
                            break;
                        } else {
                            // A stopped task is restarted over the full range, from chapter 0 to
                            // getLastChapterIndex(), not resumed from where it stopped.
                            BookDownloads.start(context, book, 0, book.getLastChapterIndex());
                            break;
                        }
                    } else {
                        // With no task recorded for this URL, a fresh download over the same full
                        // chapter range is started.
                        BookDownloads.start(context, book, 0, book.getLastChapterIndex());
                    }
                }
            }
            break;
            default: {
                Marker listener = adapter.callback;
                int position = holder.getLayoutPosition();
                // Assumes the adapter's callback is a BookDownloadActivity; any other Marker
                // implementation throws ClassCastException here.
                BookDownloadActivity presenter = (BookDownloadActivity) listener;
                // Calling getClass() on a null presenter throws NullPointerException before the
                // cache is touched.
                presenter.getClass();
                DiskCacheFactory cacheFactory = DiskCache.log;
                String log = DiskCacheFactory.open(15).readString(presenter.cacheKey);
                // The coroutine is bound to the activity's lifecycle scope and starts with
                // CoroutineStart.DEFAULT; the position captured above travels with it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ChapterContentLoader(log, presenter, position, null));
            }
            break;
        }

    }

    public final BookListAdapter adapter;
    public final BindingViewHolder holder;
    /**
     * 0 selects the download toggle; any other value selects the default branch.
     */
    public final int mode;
}
