/*
 * Wraps the view tree of one text-editing layout so callers can reach its edit field and root
 * through typed fields instead of repeated lookups. inflate builds the tree, checks that the edit
 * field exists and records the root as a scroll view. getRoot later casts the stored group back
 * according to rootType, so the type code and the real root class must agree.
 */
package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.duoduo.books.novel.R;

import text.EditTextView;

public final class EditTextBinding implements bind.LayoutBinding {
    public final ViewGroup rootGroup;

    public final TextView editView;

    // Kind of root group: 0 scroll view, 1 linear layout, anything else frame layout.
    public final int rootType;

    public EditTextBinding(
            ViewGroup rootGroup,
            TextView editView, int rootType
    ) {
        this.rootType = rootType;
        this.rootGroup = rootGroup;
        this.editView = editView;
    }

    public static EditTextBinding inflate(Context context) {
        return inflate(LayoutInflater.from(context));
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere and the caller must add
     * getRoot() to its own hierarchy.
     */
    public static EditTextBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.d_edit_text, null, false);
        EditTextView editView = (EditTextView) views.ViewLookup.findChildViewById(view, R.id.edit_view);
        // A null lookup result counts as a missing view; the error message carries the resource
        // name of edit_view.
        if (editView == null) {
            int id = R.id.edit_view;
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The rootType of 0 matches the NestedScrollView cast, so getRoot takes its first branch.
        // If the layout root were another class, this cast would throw ClassCastException first.
        return new EditTextBinding((NestedScrollView) view, editView, 0);
    }

    @Override
    public View getRoot() {
        // A mismatch between rootType and the real class throws ClassCastException, for example
        // rootType 1 with a FrameLayout root.
        return switch (rootType) {
            case 0 -> (NestedScrollView) rootGroup;
            case 1 -> (LinearLayout) rootGroup;
            default -> (FrameLayout) rootGroup;
        };
    }
}
