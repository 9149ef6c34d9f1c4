/*
 * Holds a LinearLayout root with a NameCheckBox and two AppCompatImageViews, stored as given
 * without null checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import controls.NameCheckBox;

import viewbind.RootBinding;

public final class ImageActionBinding implements RootBinding {
    public final LinearLayout root;  // 根节点 / root node
    public final NameCheckBox actionItem;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;

    /**
     * actionItem is declared first among the fields but passed last. Callers must follow this
     * parameter order, not the field order, and the two icon parameters share a type, so swapping
     * them still compiles.
     */
    public ImageActionBinding(LinearLayout root, AppCompatImageView firstIcon, AppCompatImageView secondIcon, NameCheckBox actionItem) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.actionItem = actionItem;
    }
    @Override
    public View getRoot() {
        return root;
    }
}
