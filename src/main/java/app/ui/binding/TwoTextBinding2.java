/*
 * Stores a LinearLayout root and two text views in final fields; the constructor takes them in
 * that order, and getRoot returns the root.
 */
package app.ui.binding;

import app.ui.base.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TwoTextBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding2(LinearLayout rootView,
                           TextView firstText, TextView secondText)
    {
        this.root = rootView;
        this.firstText = firstText;
        this.secondText = secondText;

    }

    @Override
    public View getRoot()
    {
        return root;    }

}
