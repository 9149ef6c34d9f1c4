/*
 * Holds the three text views of a group management row and builds them from the i_group_manage
 * layout. inflate inflates without attaching to parent and finds the delete, edit and group texts
 * in that order. It returns a binding only when all three are present; otherwise it throws, naming
 * the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.ViewBinding;
import util.ViewFinder;

import com.duoduo.books.novel.R;

public final class GroupManageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView editText;

    @NonNull
    public final TextView groupText;

    public GroupManageBinding(@NonNull final LinearLayout rootView,
                              @NonNull final TextView deleteText, @NonNull final TextView editText,
                              @NonNull final TextView groupText) {
        this.rootView = rootView;
        this.deleteText = deleteText;
        this.editText = editText;
        this.groupText = groupText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupManageBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup parent) {
        final View root = inflater.inflate(R.layout.i_group_manage, parent, false);
        int id;

        // id is set before each lookup, so falling past the nested checks leaves it on the view
        // that was not found.
        id = R.id.tv_del;
        final TextView deleteText = ViewFinder.findChildViewById(root, R.id.tv_del);
        if (deleteText != null) {
            id = R.id.tv_edit;
            final TextView editText = ViewFinder.findChildViewById(root, R.id.tv_edit);
            if (editText != null) {
                id = R.id.tv_group;
                final TextView groupText = ViewFinder.findChildViewById(root, R.id.tv_group);
                if (groupText != null) {
                    // The root is cast to LinearLayout, so a layout whose root is another type
                    // fails here with ClassCastException even after all children were found.
                    return new GroupManageBinding((LinearLayout) root, deleteText, editText, groupText);
                }
            }
        }
        // For example, with tv_edit missing, id equals R.id.tv_edit, and that resource name ends
        // the exception message.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
