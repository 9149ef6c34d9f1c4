/*
 * Holds the views of a toggle row in a ConstraintLayout: a switch, two icons and an icon row. Two
 * of these are also exposed under second names, checkBox and moreButton. The constructor only
 * stores them, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import setting.IconRowView;
import setting.ToggleSwitch;

import viewbinding.ViewBinding;

public final class ToggleRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ToggleSwitch toggle;
    public final AppCompatImageView iconEnd;
    public final AppCompatImageView iconStart;
    public final IconRowView iconRow;
    // the same views under the names the row's click handler uses: the selection box and the
    // more-actions icon at the end of the row
    public final ToggleSwitch checkBox;
    public final AppCompatImageView moreButton;

    public ToggleRowBinding(ConstraintLayout rootView, 
                            ToggleSwitch toggle, 
                            AppCompatImageView iconEnd, 
                            AppCompatImageView iconStart, 
                            IconRowView iconRow) {
        this.rootView = rootView;
        this.toggle = toggle;
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.iconRow = iconRow;
        // Plain reference assignments, so checkBox is toggle and moreButton is iconEnd; a change
        // made through one name is seen through the other.
        this.checkBox = toggle;
        this.moreButton = iconEnd;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
