package be;

import androidx.fragment.app.Fragment;

import android.view.View;

import app.book.ui.BookHost;
import app.delay.DelayTask;
import app.swipe.SwipeCallbackListener;

/** A book-area screen; its holder keeps the pending task that a cancel of its dialog stops. */
public class CR extends Fragment implements BookHost {
    public static final int CODE = 0;
    public static final int DEFAULT_FACTORY = 0;

    private final Holder holder = new Holder();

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
}
