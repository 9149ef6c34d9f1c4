/*
 * Inflates the a_translucence layout and binds its root ConstraintLayout and the single
 * RotateLoadingView with id rotate_loading. With only one required child, inflate needs no running
 * id variable. It throws at once, naming rotate_loading, when that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.duoduo.books.novel.R;

import status.RotateLoadingView;

import viewbind.RootBinding;

import viewfind.ViewFinder;

public final class TranslucenceBinding implements RootBinding {
    public final ConstraintLayout root;  // 根节点 / root node
    public final RotateLoadingView loadingView;

    public TranslucenceBinding(ConstraintLayout root, RotateLoadingView loadingView) {
        this.root = root;
        this.loadingView = loadingView;
    }
    @Override
    public View getRoot() {
        return root;
    }
    /**
     * Takes no parent argument, unlike the item bindings, and always inflates without one.
     */
    public static TranslucenceBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout attributes on the XML root are not applied, so the caller
        // must provide any layout parameters when attaching the root.
        View focus = inflater.inflate(R.layout.a_translucence, null, false);
        RotateLoadingView loadingView = ViewFinder.findChildById(focus, R.id.rotate_loading);
        if (loadingView == null) {
            String resName = focus.getResources().getResourceName(R.id.rotate_loading);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new TranslucenceBinding((ConstraintLayout) focus, loadingView);
    }
}
