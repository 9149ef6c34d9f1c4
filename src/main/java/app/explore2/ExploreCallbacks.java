/*
 * A single Function4 that switches on kind to serve three unrelated callers; target is the object
 * that each case acts on. Kind 0 handles a book click in an explore section. It allows at most one
 * request per second, cancels any earlier lookup job on the view model and starts a new one with
 * success and error callbacks. Kind 1 writes a percent label from a progress value. Any other kind
 * binds the query to a listener and returns a new SQLiteCursor.
 */
package app.explore2;

import app.delay.Job;
import app.dispatch.SuspendAction;
import app.explore.ExploreSectionFragment;
import app.sqlite.Helpers;
import async.Callback;
import constants.Constants;
import coroutine.ApplicationOwner;
import program.QueryWrapper;
import query.QueryListener;
import tasks.ViewModelTask;
import text.StringUtils;
import view.anim.ProgressAnimation;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class ExploreCallbacks implements Function4 {
    /**
     * Chooses the case in invoke; target must have the type that case casts to, or invoke throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ExploreCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Unit unit = Unit.INSTANCE;
        final Object obj = this.target;
        switch (this.kind) {
            case 0: {
                ExploreSectionFragment fragment = (ExploreSectionFragment) obj;
                // The arguments arrive as bookUrl, bookInfoUrl, name, author.
                String bookUrl = (String) p1;
                String bookInfoUrl = (String) p2;
                String name = (String) p3;
                String author = (String) p4;
                ExploreViewModel viewModel = (ExploreViewModel) fragment.viewModel.getValue();
                if (bookUrl != null && !StringUtils.isBlank(bookUrl)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // ignore requests coming within a second of the last one
                    if (currentTimeMillis - viewModel.lastRequestTime >= 1000L) {
                        // The timestamp moves only on accepted requests: with the last one at
                        // 10000 ms, a click at 10800 is dropped and one at 11000 goes ahead.
                        viewModel.lastRequestTime = currentTimeMillis;
                        Job previousJob = viewModel.loadJob;
                        if (previousJob != null) {
                            // Cancelling first means only the newest lookup can deliver its
                            // success or error callback.
                            Job.cancel(previousJob);
                        }
                        Job job = ApplicationOwner.execute(viewModel, null, null,
                                new BookLookupBlock(bookUrl, name, author, bookInfoUrl, null, 0), 31);
                        ViewModelTask successTask = new ViewModelTask(viewModel, bookInfoUrl, null, 1);
                        job.onSuccess = new Callback(null, successTask);
                        SuspendAction errorAction = new SuspendAction(viewModel, name, null, 14);
                        job.onError = new Callback(null, errorAction);
                        // Kept so that the next accepted click can cancel it.
                        viewModel.loadJob = job;
                    }
                } else {
                    // When bookUrl is null or blank, no job starts and name is shown as a toast
                    // instead.
                    int code = Constants.code;
                    Helpers.toast(viewModel.getContext(), name);
                }
                return unit;
            }
            case 1: {
                ProgressAnimation progressAnimation = (ProgressAnimation) obj;
                // Only p2 is read; unboxing throws NullPointerException if it is null.
                int progress = (Integer) p2;
                TextView mProgress = progressAnimation.mProgress;
                // A progress of 42 displays as "42%".
                mProgress.setText(progress + "%");
                return unit;
            }
            default: {
                QueryListener listener = (QueryListener) obj;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) p2;
                String editTable = (String) p3;
                SQLiteQuery query = (SQLiteQuery) p4;
                // The listener receives the query before the cursor is built; p1 is ignored.
                listener.bindTo(new QueryWrapper(query));
                return new SQLiteCursor(driver, editTable, query);
            }
        }
    }
}
