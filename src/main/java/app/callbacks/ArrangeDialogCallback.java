package app.callbacks;

import android.widget.CheckBox;

import java.util.ArrayList;

import app.arrange.ArrangeBookActivity;
import app.config.LocalConfig;
import app.dialog.DialogBuilder;
import uv.pn.tn.data.entities.Book;

/**
 * The delete confirmations of ArrangeBookActivity. Kind 0 fills the alert for one book with a yes
 * button of kind 1, which deletes that book. Kind 4 is the OK button of the checked-books alert: it
 * keeps the delete-file choice of its check box and deletes the checked books.
 */
public final class ArrangeDialogCallback implements Dispatcher.Action {
    public final Object target;
    public final int kind;
    public final ArrangeBookActivity activity;

    public ArrangeDialogCallback(Object target, int kind, ArrangeBookActivity activity) {
        this.target = target;
        this.kind = kind;
        this.activity = activity;
    }

    public ArrangeDialogCallback(Book book, ArrangeBookActivity activity) {
        this(book, 0, activity);
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                ((DialogBuilder) arg).setYesButton(new ArrangeDialogCallback(target, 1, activity));
                ((DialogBuilder) arg).setNoButton(null);
                break;
            case 1:
                activity.deleteBooks(LocalConfig.INSTANCE.getDeleteBookFile(), (Book) target);
                break;
            default:
                boolean deleteFile = ((CheckBox) target).isChecked();
                LocalConfig.INSTANCE.setDeleteBookFile(deleteFile);
                ArrayList<Book> checked = activity.adapter.checkedBooks();
                activity.deleteBooks(deleteFile, checked.toArray(new Book[0]));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
