package be;

import androidx.fragment.app.Fragment;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.book.ui.BookHost;
import app.book.ui.ComponentFactory;
import app.book.ui.ReplaceRuleViewModel;
import app.delay.DelayTask;
import app.swipe.SwipeCallbackListener;
import app.swipe.SwipeTouchCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import uv.pn.tn.data.entities.Book;

/** A book-area screen; its holder keeps the pending task that a cancel of its dialog stops. */
public class CR extends Fragment implements BookHost {
    public static final int CODE = 0;
    public static final int DEFAULT_FACTORY = 0;

    private final Holder holder = new Holder();

    /** The books the screen lists, as last received. */
    public List<Book> books = new ArrayList<>();
    /** The list of the screen's host (the arranging screen) when it has one, else ComponentFactory 0's. */
    public final Lazy<ReplaceRuleViewModel> adapter = LazyKt.lazy(() -> requireActivity() instanceof app.arrange.ArrangeBookActivity
            ? ((app.arrange.ArrangeBookActivity) requireActivity()).adapter : (ReplaceRuleViewModel) new ComponentFactory(this, 0).invoke());
    public final Lazy<SwipeTouchCallback> touchCallback = LazyKt.lazy(new ComponentFactory(this, 1));

    /** Hands the screen's books to its list. */
    public static void refreshBooks(CR screen) {
        screen.adapter.getValue().books = screen.books;
        screen.adapter.getValue().notifyDataSetChanged();
    }

    /** Lists its group's books (BookSyncLambda 1) while it lives. */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, completion) -> new app.book.ui.BookSyncLambda(this, 1).invoke(scope, completion));
    }

    public Holder getHolder() {
        return holder;
    }

    public static final class Holder {
        public DelayTask task;
    }

    /** The activity holding this screen; it answers the book list's drag moves. */
    public SwipeCallbackListener getHostActivity() {
        return (SwipeCallbackListener) requireActivity();
    }

    /** The screen's arguments: the id of the book group it lists. */
    public Args getArgs() {
        return new Args(requireArguments().getLong("bookId"));
    }

    public Binding getBinding() {
        return new Binding(requireView());
    }

    /** The screen's views: container is its root view. */
    public static final class Binding {
        public final View container;

        public Binding(View container) {
            this.container = container;
        }
    }

    public static final class Args {
        public final long bookId;

        public Args(long bookId) {
            this.bookId = bookId;
        }
    }
}
