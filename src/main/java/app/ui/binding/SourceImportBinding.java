/*
 * Inflates one row of a source import list and binds its checkable name view and two text views.
 * inflate tries three lookups in order and builds the binding only if all of them succeed.
 * Otherwise it throws, naming the first missing view. getRoot returns the row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.duoduo.books.novel.R;

import widget.CheckableView;

public final class SourceImportBinding implements bind.LayoutBinding {
    public final ConstraintLayout rootView;

    public final CheckableView cbSourceName;

    public final TextView tvOpen;

    public final TextView tvSourceState;

    public SourceImportBinding(
            ConstraintLayout rootView,
            CheckableView cbSourceName,
            TextView tvOpen,
            TextView tvSourceState
    ) {
        this.rootView = rootView;
        this.cbSourceName = cbSourceName;
        this.tvOpen = tvOpen;
        this.tvSourceState = tvSourceState;
    }

    public static SourceImportBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters, but attachToRoot false leaves adding the row to
        // the caller.
        View view = inflater.inflate(R.layout.i_source_import, parent, false);
        // id tracks the current lookup. If tv_open comes back null, id stays R.id.tv_open, the
        // message names it, and tv_source_state is never looked up.
        int id = R.id.cb_source_name;
        CheckableView cbSourceName = (CheckableView) views.ViewLookup.findChildViewById(view, id);
        if (cbSourceName != null) {
            id = R.id.tv_open;
            TextView tvOpen = (TextView) views.ViewLookup.findChildViewById(view, id);
            if (tvOpen != null) {
                id = R.id.tv_source_state;
                TextView tvSourceState = (TextView) views.ViewLookup.findChildViewById(view, id);
                if (tvSourceState != null) {
                    // Assumes the layout root is a ConstraintLayout; any other root class makes
                    // this cast throw ClassCastException.
                    return new SourceImportBinding((ConstraintLayout) view, cbSourceName, tvOpen, tvSourceState);
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
