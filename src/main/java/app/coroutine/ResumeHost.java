package app.coroutine;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;

/** The local books: which files are already on the shelf. */
public final class ResumeHost {
    public static final ResumeHost INSTANCE = new ResumeHost();

    /** True when a shelf book was imported from a file named {@code fileName}. */
    public static boolean hasBook(String fileName) {
        for (Book book : AppContainer.getInstance().getBookDao().getAllBooks()) {
            if (fileName.equals(book.getOriginName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Re-entered by FirstStageContinuation (its only caller) when the suspended first stage resumes:
     * clears the resumption bit on the saved label and completes with the value it was resumed with.
     */
    public final Object resumeFirstStage(Object first, Object second, Object third, FirstStageContinuation state) {
        state.labelBits &= Integer.MAX_VALUE;
        return state.result;
    }

    /** The same for the second stage and SecondStageContinuation. */
    public final Object resumeSecondStage(Object first, Object second, Object third, SecondStageContinuation state) {
        state.labelBits &= Integer.MAX_VALUE;
        return state.result;
    }
}
