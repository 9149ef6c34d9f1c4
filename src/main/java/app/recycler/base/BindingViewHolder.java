package app.recycler.base;

import app.ui.ViewHolderBase;

import viewbinding.ViewBinding;

public final class BindingViewHolder extends ViewHolderBase {
    public final ViewBinding binding;

    /**
     * The item view is the binding's root, so the binding must exist before the holder.
     */
    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
