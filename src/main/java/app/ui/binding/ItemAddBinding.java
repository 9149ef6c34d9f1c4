/*
 * Wraps the add chip, whose whole layout is one LabelView, so the root and the style view are the
 * same object.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.widget.LabelView;

import com.duoduo.books.novel.R;

/**
 * The add chip at the end of the style list: one i_read_style item, the chip being its root.
 */
public final class ItemAddBinding implements ViewBinding {
    public final LabelView root;
    public final LabelView styleView;

    public ItemAddBinding(LabelView root, LabelView styleView)
    {
        this.root = root;
        this.styleView = styleView;
    }

    @Override
    public View getRoot()
    {
        return root;
    }

    public static ItemAddBinding inflate(LayoutInflater inflater, ViewGroup parent)
    {
        // Not attached to the parent; the parent only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.i_read_style, parent, false);
        return bind(rootView);
    }

    public static ItemAddBinding bind(View rootView)
    {
        // A null root fails at once with the name of the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Fails with a ClassCastException if the layout root is not a LabelView.
        LabelView labelView = (LabelView) rootView;
        // Both fields get the same view, so changes made through either one show on the chip.
        return new ItemAddBinding(labelView, labelView);
    }
}
