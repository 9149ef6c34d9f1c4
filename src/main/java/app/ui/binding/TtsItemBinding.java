/*
 * Inflates the i_http_tts item layout and collects its four required children into typed fields: a
 * NameCheckBox, two image views and a SystemLabelView. Inflation finds each child by ID in a fixed
 * order and throws a NullPointerException naming the first one that is absent. The constructor
 * only stores the views, and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.duoduo.books.novel.R;

import widget.NameCheckBox;

import label.SystemLabelView;

import viewbinding.ViewBinding;

import views.ViewFinder;

public final class TtsItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final NameCheckBox cbName;

    public final AppCompatImageView ivEdit;

    public final AppCompatImageView ivMenuDelete;

    public final SystemLabelView labelSys;

    public TtsItemBinding(ConstraintLayout root, NameCheckBox cbName, AppCompatImageView ivEdit, AppCompatImageView ivMenuDelete, SystemLabelView labelSys) {
        this.root = root;
        this.cbName = cbName;
        this.ivEdit = ivEdit;
        this.ivMenuDelete = ivMenuDelete;
        this.labelSys = labelSys;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Gets a LayoutInflater from the context and defers to the inflater version.
     */
    public static TtsItemBinding inflate(Context context, ViewGroup root) {
        return inflate(LayoutInflater.from(context), root);
    }

    public static TtsItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passing false uses root only for layout parameters; the view comes back unattached, so
        // the caller must add it.
        View view = inflater.inflate(R.layout.i_http_tts, root, false);
        // id always holds the ID being looked up, so a null lookup is reported under that view's
        // name. For example, if cb_name is found but iv_edit is not, id is R.id.iv_edit at the
        // throw.
        int id = R.id.cb_name;
        NameCheckBox cbName = (NameCheckBox) ViewFinder.findChildViewById(view, id);
        if (cbName != null) {
            id = R.id.iv_edit;
            AppCompatImageView ivEdit = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (ivEdit != null) {
                id = R.id.iv_menu_delete;
                AppCompatImageView ivMenuDelete = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                if (ivMenuDelete != null) {
                    id = R.id.label_sys;
                    SystemLabelView labelSys = (SystemLabelView) ViewFinder.findChildViewById(view, id);
                    if (labelSys != null) {
                        return new TtsItemBinding((ConstraintLayout) view, cbName, ivEdit, ivMenuDelete, labelSys);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
