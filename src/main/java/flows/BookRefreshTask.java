package flows;

import app.jobs.ListJob;

import booklist.BookListViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;

/** The book list's refresh job (a list's refresh job, kind 24). */
public class BookRefreshTask extends ListJob {
    public BookRefreshTask(List books, BookListViewModel viewModel, Continuation completion, int kind) {
        super(books, viewModel, completion, kind);
    }
}
