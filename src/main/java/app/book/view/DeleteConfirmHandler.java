/*
 * Builds and answers a delete-book confirmation for a BookPanel. With kind 0 it writes the prompt
 * and buttons into a dialog builder. The yes button is a second instance with kind 1, which
 * launches a KeywordSaveSuspend job for the panel's current book through Tasks.ApplicationOwner
 * and attaches a completion wrapping a DeleteAction for the same panel. Both kinds return the unit
 * value.
 */
package app.book.view;

import android.content.DialogInterface;

import com.duoduo.books.novel.R;
import delay.DelayJob;
import app.dialog.DialogBuilder;
import app.dispatch.ActionCoroutine;
import handler.CompletionCallback;

// Kind 0 fills the delete confirmation dialog; any other kind runs the deletion.
public final class DeleteConfirmHandler implements Dispatcher.Action {
    public final int kind;
    public final BookPanel panel;

    public DeleteConfirmHandler(BookPanel panel, int kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                DialogBuilder builder = (DialogBuilder)value;
                Cells.Cell[] cells = BookPanel.cells;
                Kotlin.Preconditions.checkNotNullParameter(builder, "$this$alert");
                // The message is the sure_del string, a newline, then the name of the book the
                // panel holds at the moment the dialog is built.
                builder.setMessage(this.panel.getString(R.string.sure_del) + "\n" + this.panel.getBookInfo().name);
                builder.setNoButton(null);
                // The yes button gets a new handler of kind 1 bound to the same panel, so pressing
                // it runs the default branch below with the dialog interface as value.
                builder.setYesButton(new DeleteConfirmHandler(this.panel, 1));
                break;
            }
            default: {
                DialogInterface dialogInterface = (DialogInterface)value;
                Cells.Cell[] cells = BookPanel.cells;
                Kotlin.Preconditions.checkNotNullParameter(dialogInterface, "it");
                BookInfo bookInfo = this.panel.getBookInfo();
                DeleteAction onDeleted = new DeleteAction(this.panel, 1);
                DelayJob job = Tasks.ApplicationOwner.launch$default(bookInfo, null, null, new KeywordSaveSuspend(bookInfo, null, 0), 31);
                ActionCoroutine completion = new ActionCoroutine(onDeleted, null, 6);
                // The DeleteAction is not run here; it is wrapped in an ActionCoroutine and set as
                // the launched job's completion handler.
                job.completionHandler = new CompletionCallback(null, completion);
            }
        }

        return Kotlin2.UnitValue.INSTANCE;
    }
}
