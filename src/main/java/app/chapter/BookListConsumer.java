/*
 * Takes a list emitted to a BookListViewModel and handles it according to kind. Kind 0 passes the
 * list to the view model's store and then waits one second. Every other kind replaces the view
 * model's books list and refreshes it.
 */
package app.chapter;

import app.core.unit;
import kotlin.coroutines.Continuation;
import app.flow.callback.PendingValue;
import app.reflect.PropertyRef;
import app.suspend.CoroutineSingletons;
import app.timing.BooleanChecks;

import java.util.List;

public final class BookListConsumer implements PendingValue {
    public final int kind;
    public final BookListViewModel viewModel;

    public BookListConsumer(BookListViewModel bookListViewModel, int i) {
        this.kind = i;
        this.viewModel = bookListViewModel;
    }

    @Override
    public final Object accept(Object obj, Continuation continuation) {
        int i = this.kind;
        Object unitValue = unit.value;
        BookListViewModel bookListViewModel = this.viewModel;
        switch (i) {
            case 0:
                List list = (List) obj;
                PropertyRef[] cells = BookListViewModel.cells;
                bookListViewModel.getStore().setItems(list);
                // The one-second delay may suspend. In that case the suspension marker goes back
                // to the caller so it can resume later; otherwise the unit value signals the
                // emission is done.
                Object objDelay = BooleanChecks.delay(1000L, continuation);
                return objDelay == CoroutineSingletons.COROUTINE_SUSPENDED ? objDelay : unitValue;
            default:
                List list2 = (List) obj;
                // Clearing before addAll makes books match the emitted list exactly instead of
                // growing with each emission.
                bookListViewModel.books.clear();
                bookListViewModel.books.addAll(list2);
                BookListViewModel.refresh(bookListViewModel);
                return unitValue;
        }
    }
}
