/*
 * Lists books with a positive last-read time whose name contains the search text, newest first, as
 * "name  author" rows. Typing and submitting in the search view are forwarded to a WrappedTarget.
 * refresh rebuilds the rows from every book the DAO returns, and it may run only after
 * onViewCreated has set searchView and adapter.
 */
package history;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import app.epub.WrappedTarget;

import com.duoduo.books.novel.R;

import java.util.ArrayList;
import java.util.List;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;

/** The reading history page: the books read, last read first, whose name holds the search text. */
public class HistoryFragment extends Fragment {
    public static int stableFlag;

    private SearchView searchView;
    private ArrayAdapter<String> adapter;

    public HistoryFragment() {
        // The layout id goes to the Fragment constructor, so the base class inflates the view
        // before onViewCreated runs.
        super(R.layout.f_history);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        searchView = view.findViewById(R.id.search_view);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        ((ListView) view.findViewById(R.id.list_view)).setAdapter(adapter);
        WrappedTarget listener = new WrappedTarget(this, 21);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.onQueryTextSubmit(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                listener.onQueryTextChange(newText);
                // Every text change is reported as handled, whatever the listener does with it.
                return true;
            }
        });
        refresh();
    }

    /** Reloads the list for the search text. */
    public void refresh() {
        // An empty query matches every name, because contains("") is true, so all read books are
        // shown.
        String key = searchView.getQuery().toString();
        List<Book> books = new ArrayList<>();
        for (Book book : AppContainer.getInstance().getBookDao().getAllBooks()) {
            // Books whose time is zero or negative are left out even when the name matches.
            if (book.getDurChapterTime() > 0 && book.getName().contains(key)) books.add(book);
        }
        // The arguments are compared as b then a, so the order is descending: times 300 and 100
        // list 300 first.
        books.sort((a, b) -> Long.compare(b.getDurChapterTime(), a.getDurChapterTime()));
        // Clearing first keeps rows from piling up across repeated refreshes.
        adapter.clear();
        for (Book book : books) adapter.add(book.getName() + "  " + book.getAuthor());
    }
}
