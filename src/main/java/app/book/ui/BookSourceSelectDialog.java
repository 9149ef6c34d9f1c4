package app.book.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duoduo.books.novel.R;

import java.util.List;

import app.adapters.BookSourceDaoImpl;
import app.adapters.BookSourceQuery;
import app.dbutil.QueryExecutor;
import app.reflect.PropertyRef;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.BookSourcePart;

/**
 * The dialog that picks one enabled book source from a list (BookSourceAdapter); the picked source's URL
 * goes back to the opener as the fragment result under REQUEST_KEY.
 */
public class BookSourceSelectDialog extends DialogFragment {
    public static final String REQUEST_KEY = "bookSource";

    /** The delegated properties; the dialog keeps none of its own. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BookSourceAdapter adapter = new BookSourceAdapter(this, requireContext());
        BookSourceDaoImpl dao = AppContainer.getInstance().getAdapters();
        adapter.replaceItems((List) QueryExecutor.execute(dao.database, true, false, new BookSourceQuery(7)));
        RecyclerView list = new RecyclerView(requireContext());
        list.setId(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.change_source_batch).setView(list).create();
    }

    /** A row was clicked: hands its source back and closes. */
    public void select(BookSourcePart part) {
        Bundle result = new Bundle();
        result.putString("bookSourceUrl", part.getBookSourceUrl());
        getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
        dismiss();
    }
}
