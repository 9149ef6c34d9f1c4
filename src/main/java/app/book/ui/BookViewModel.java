/*
 * Application-scoped view model that holds a folder path, a task handle, a selected id, and
 * loading and error events, and runs book inserts as a background task.
 */
package app.book.ui;

import android.app.Application;

import app.callbacks.BookBatchTask;
import app.delay.TaskHandle;
import app.main.data.entities.Book;
import app.reader2.LiveEvent;
import app.util.Preconditions;

import coroutine.ApplicationOwner;

public final class BookViewModel extends ApplicationOwner {
   public String folderPath;
   public TaskHandle bookList;
   public long selectedId = -1L;
   public final LiveEvent loading = new LiveEvent();
   public final LiveEvent error = new LiveEvent();

   public BookViewModel(Application application) {
      super(application);
      Preconditions.checkParameter(application, "application");
   }

   public final void insertBooks(Book... book) {
      // All the given books go to a single BookBatchTask; an empty call still schedules the task.
      Preconditions.checkParameter(book, "book");
      // 31 marks every optional argument as defaulted
      ApplicationOwner.executeWithDefaults(this, null, null, new BookBatchTask(book, null, 4), 31);
   }
}
