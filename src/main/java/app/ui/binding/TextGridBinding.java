/*
 * Holds a ConstraintLayout root with a TabButton and six text views in final fields. The
 * constructor only stores them, so the caller must pass views from the one inflated layout, and
 * getRoot returns the root.
 */
package app.ui.binding;

import app.ui.base.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.TabButton;

public final class TextGridBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TabButton tabs;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;

    public TextGridBinding(ConstraintLayout rootView, TabButton tabs,
                           TextView firstText, TextView secondText,
                           TextView thirdText, TextView fourthText,
                           TextView fifthText, TextView sixthText)
    {
        this.root = rootView;
        this.tabs = tabs;
        // The six text views are stored by position, first to sixth, exactly as passed; nothing
        // here checks or reorders them.
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;

    }

    @Override
    public View getRoot()
    {
        return root;    }
}
