/*
 * Holds a FrameLayout root and the NameCheckBox inside it in final fields; the constructor only
 * stores them, and getRoot returns the FrameLayout.
 */
package app.ui.binding;

import app.ui.base.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import app.view.NameCheckBox;

public final class FrameBinding2 implements ViewBinding {
    public final FrameLayout root;
    public final NameCheckBox container;

    public FrameBinding2(FrameLayout root, NameCheckBox container)
    {
        this.root = root;
        this.container = container;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
