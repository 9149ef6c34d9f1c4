package app.searchbook;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import app.book.detail.BookDetailScreen;
import kotlin.jvm.functions.Function0;
import uv.pn.tn.data.entities.SearchBook;

/** A dialog of search results; a picked book opens in the book detail screen. */
public class SearchBookDialog extends DialogFragment {
    public void openSelfBook(SearchBook book, Function0 onOpened) {
        Intent intent = new Intent(requireContext(), BookDetailScreen.class);
        intent.putExtra("name", book.getName());
        intent.putExtra("author", book.getAuthor());
        intent.putExtra("bookUrl", book.getBookUrl());
        startActivity(intent);
        onOpened.invoke();
    }
}
