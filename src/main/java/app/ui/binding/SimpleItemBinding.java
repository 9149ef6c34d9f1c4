/*
 * Holds a ConstraintLayout root and one RecyclerBinding child. The constructor stores both as
 * given, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import item.RecyclerBinding;

import viewbinding.ViewBinding;

public final class SimpleItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerBinding itemBinding;

    public SimpleItemBinding(ConstraintLayout root, RecyclerBinding itemBinding) {
        this.root = root;
        this.itemBinding = itemBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
