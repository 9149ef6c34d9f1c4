/*
 * Stores a LinearLayout root, its RecyclerView and a TitleBar held as contentView in final fields;
 * getRoot returns the root.
 */
package app.ui.binding;

import app.data.TitleBar;
import app.ui.base.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final TitleBar contentView;
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding2(LinearLayout rootView, RecyclerView recyclerView, TitleBar contentView)
    {
        // Argument order is root, list, then TitleBar, which differs from the field order above.
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
    }

    @Override
    public View getRoot()
    {
        return root;    }
}
