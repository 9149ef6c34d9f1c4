/*
 * Holds one atomic visibility flag, false at first, that several threads can read and set.
 */
package app.book.view;

import java.util.concurrent.atomic.AtomicBoolean;

/** The view state SetVisibleCoroutine shows. */
public final class ViewState {
    private ViewState() {
    }

    public static class Holder {
        public final AtomicBoolean visible = new AtomicBoolean();
    }
}
