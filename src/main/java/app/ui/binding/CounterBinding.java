/*
 * Holds a ConstraintLayout root and four text views for a label and the read, total and unread
 * counts. The constructor stores whatever views it is given without any lookup or null check, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

public final class CounterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView labelText;
    public final TextView readText;
    public final TextView totalText;
    public final TextView unreadText;

    public CounterBinding(ConstraintLayout rootView, 
                          TextView labelText, 
                          TextView readText, 
                          TextView totalText, 
                          TextView unreadText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.readText = readText;
        this.totalText = totalText;
        this.unreadText = unreadText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
