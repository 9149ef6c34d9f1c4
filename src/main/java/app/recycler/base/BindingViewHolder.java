package app.recycler.base;

import app.ui.ViewHolderBase;

import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder extends ViewHolderBase {
    public final ViewBinding binding;

    /**
     * The item view is the binding's root, so the binding must exist before the holder.
     */
    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** The holder's position in its adapter now, or NO_POSITION (-1) while it has none. */
    public final int currentPosition() {
        return getBindingAdapterPosition();
    }

    /** currentPosition under the name the long-click handler calls. */
    public final int getItemPosition() {
        return currentPosition();
    }
}
