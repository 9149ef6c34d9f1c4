package searchui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.source.SourceViewModel;

import search.SearchFragment;

import uv.pn.tn.data.entities.Book;

/** Kind 1 shows a search's found books, kind 2 ends a failed search; both hide the loading bar. */
public final class FragmentAction implements Function1<Object, Object>, SourceViewModel {
    public final SearchFragment fragment;
    public final int kind;

    public FragmentAction(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        fragment.getLoadingView().hide();
        if (kind == 1) {
            fragment.resultsAdapter.clear();
            for (Book book : (List<Book>) value) {
                fragment.resultsAdapter.add(book.getName());
            }
        }
        return Unit.INSTANCE;
    }

    /** Runs this action without a value, as a failed task's handler. */
    @Override
    public void refresh() {
        invoke(null);
    }
}
