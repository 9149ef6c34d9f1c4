/*
 * Wraps a lone LinearLayout with no child references, so getRoot simply returns the layout given
 * to the constructor.
 */
package app.ui.binding;

import app.ui.base.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutBinding2 implements ViewBinding {
    public final LinearLayout root;

    public LinearLayoutBinding2(LinearLayout rootView)
    {
        this.root = rootView;
    }

    @Override
    public View getRoot()
    {
        return root;    }
}
