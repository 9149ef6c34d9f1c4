/*
 * Inflates the custom group dialog layout and keeps its name field, add-group row and input
 * layout. It checks that two more text views exist, then looks up the more icon and two lists by
 * id from the root. The root is a NestedScrollView when built by inflate. The constructor also
 * takes other roots with a caller-given layoutType, and getRoot casts the root back by that
 * number.
 */
package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.duoduo.books.novel.R;

import setting.IconRowView;

import text.EditTextView;
import text.InputLayout;

import viewbinding.ViewBinding;

import viewutil.ViewBindings;

public final class GroupDialogBinding implements ViewBinding {
    // 0 when the root is a NestedScrollView, otherwise a LinearLayout.
    public final int layoutType;
    public final ViewGroup rootGroup;
    public final View editView;
    public final View addGroupSwitch;
    public final ViewGroup inputLayout;
    // the text input layout, whose hint names the group
    public final InputLayout title;
    // the group name field, typed: it offers the known group names in its drop-down
    public final EditTextView editTextView;
    // the more menu's icon and the two lists it locks while it shows; the layout keeps them hidden
    public final View moreIcon;
    public final View groupRecycler;
    public final View bookRecycler;

    /**
     * The same objects are also stored as title and editTextView. If inputLayout is not an
     * InputLayout or editView not an EditTextView, construction throws ClassCastException. The
     * last three lookups are not checked, so those fields are null when the root lacks those ids.
     */
    public GroupDialogBinding(ViewGroup rootGroup, View editView, View addGroupSwitch, ViewGroup inputLayout, int layoutType) {
        this.layoutType = layoutType;
        this.rootGroup = rootGroup;
        this.editView = editView;
        this.addGroupSwitch = addGroupSwitch;
        this.inputLayout = inputLayout;
        this.title = (InputLayout) inputLayout;
        this.editTextView = (EditTextView) editView;
        this.moreIcon = rootGroup.findViewById(R.id.iv_more);
        this.groupRecycler = rootGroup.findViewById(R.id.rv_group);
        this.bookRecycler = rootGroup.findViewById(R.id.rv_book);
    }

    public static GroupDialogBinding inflate(Context context) {
        // Shortcut that builds a LayoutInflater from the context.
        return inflate(LayoutInflater.from(context));
    }

    public static GroupDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the root gets no LayoutParams from its XML layout
        // attributes.
        View view = layoutInflater.inflate(R.layout.d_custom_group, null, false);
        // id is updated before each lookup so the error below names the first view that is
        // missing.
        int id = R.id.edit_view;
        EditTextView editTextView = (EditTextView) ViewBindings.findChildViewById(view, id);
        if (editTextView != null) {
            id = R.id.sw_add_group;
            // Looked up as an IconRowView but stored in the View-typed addGroupSwitch field.
            IconRowView iconRowView = (IconRowView) ViewBindings.findChildViewById(view, id);
            if (iconRowView != null) {
                id = R.id.text_input_layout;
                InputLayout inputLayout = (InputLayout) ViewBindings.findChildViewById(view, id);
                if (inputLayout != null) {
                    id = R.id.tv_add_group_s;
                    // tv_add_group_s and tv_add_group_title must both exist but neither is kept.
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_add_group_title;
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            // Always layoutType 0 here, which requires the layout root to be a
                            // NestedScrollView.
                            return new GroupDialogBinding((NestedScrollView) view, editTextView, iconRowView, inputLayout, 0);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Any value other than 0 casts the root to LinearLayout, so a caller passing another type
        // must also pass a LinearLayout root.
        switch (this.layoutType) {
            case 0:
                return (NestedScrollView) this.rootGroup;
            default:
                return (LinearLayout) this.rootGroup;
        }
    }
}
