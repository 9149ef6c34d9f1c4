/*
 * Binds a layout whose root is itself a TextView. inflate casts the root and passes it as both
 * root and textView, so the two fields refer to one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duoduo.books.novel.R;

import viewbind.RootBinding;

/** 圆角文 / Rounded text (TextView) */
public final class FilletTextBinding implements RootBinding {
    /**
     * Set by inflate to the same object as textView.
     */
    public final TextView root;  // 根节点 / root node
    public final TextView textView;

    public FilletTextBinding(TextView root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }
    @Override
    public View getRoot() {
        return root;
    }
    public static FilletTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.i_fillet_text, parent, false);
        // Casting null would succeed and store null in both fields, so this check makes a null
        // root fail at inflate time with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView fails here with a ClassCastException.
        TextView root = (TextView) rootView;
        return new FilletTextBinding(root, root);
    }
}
