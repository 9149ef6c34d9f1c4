package app.book.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/** The page of one stored source; deleting it (DeleteConfirmHandler) closes the page. */
public class BookPanel extends AppCompatActivity {
    /** The delegated properties; the view model is the activity's BookInfo. */
    public static final Cells.Cell[] cells = new Cells.Cell[0];

    public BookInfo getBookInfo() {
        return new ViewModelProvider(this).get(BookInfo.class);
    }
}
