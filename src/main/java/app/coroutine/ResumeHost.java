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
}
