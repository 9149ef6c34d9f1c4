/*
 * Deletes a search result after the user confirms. Kind 0 fills a DialogBuilder with a delete
 * prompt and wires the positive button to a kind-1 copy that shares the same host and book. Kind 1
 * removes the book through the controller's loader and reloads when that book was the open one.
 * Finally it asks the host to refresh its rows.
 */
package app.chapter;

import app.core.unit;
import app.dialog.DialogBuilder;
import app.functions.Action1;
import app.payload.Payload;
import app.runtime.Preconditions;
import app.support.AppSupport;

import com.duoduo.books.novel.R;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.SearchBook;

public final class DeleteBookAction implements Action1 {
    public final int kind;
    public final ButtonAction host;
    public final SearchBook book;

    public DeleteBookAction(ButtonAction buttonAction, SearchBook searchBook, int i) {
        this.kind = i;
        this.host = buttonAction;
        this.book = searchBook;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Builds the confirmation dialog; the positive button runs the default branch.
                DialogBuilder builder = (DialogBuilder) obj;
                ButtonAction buttonAction = this.host;
                String message = buttonAction.context.getString(R.string.sure_del);
                SearchBook searchBook = this.book;
                // The message is the localized delete prompt, a newline, then the book's origin
                // name, so the user sees which entry will go.
                builder.setMessage(message + "\n" + searchBook.getOriginName());
                builder.noButton(null);
                // The kind-1 instance carries the same host and book, so confirming deletes
                // exactly the entry the dialog named.
                builder.yesButton(new DeleteBookAction(buttonAction, searchBook, 1));
                return unit.value;
            default:
                ButtonAction owner = this.host;
                BookController bookController = (BookController) owner.controller;
                BookRepository loader = bookController.getLoader();
                SearchBook removed = this.book;
                loader.removeBook(removed);
                // The reload runs only when the removed book's URL equals the controller's current
                // URL. Its type comes from the held book, or is null when there is no holder or no
                // book.
                if (Preconditions.areEqual(bookController.getCurrentBookUrl(), removed.getBookUrl())) {
                    BookRepository reloader = bookController.getLoader();
                    BookHolder holder = bookController.getBookHolder();
                    Book current;
                    Integer type;
                    if (holder != null && (current = holder.getBook()) != null) {
                        type = current.getType();
                    } else {
                        type = null;
                    }
                    reloader.loadByType(type, new ReplaceRuleFragmentHost(bookController, 0));
                }
                // count is the last index, read before the try. The update runs only if it is below
                // the later count. For example, 2 then 5 gives updateIndex(0, 3, DEFAULT).
                int count = owner.getCount() - 1;
                Payload payload = Payload.DEFAULT;
                try {
                    int currentCount = owner.getCount();
                    if (currentCount > 0 && count >= 0 && count < currentCount) {
                        count++;
                        owner.updateIndex(0, count, payload);
                    }
                } catch (Throwable th) {
                    AppSupport.createFailure(th);
                }
                return unit.value;
        }
    }
}
