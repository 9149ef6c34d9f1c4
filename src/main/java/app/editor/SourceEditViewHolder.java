package app.editor;

import app.ui.ViewHolderBase;
import app.ui.binding.MultiViewBinding;

/** A row of the source editor: its binding and the adapter that binds it. */
public final class SourceEditViewHolder extends ViewHolderBase {
    public final SourceEditAdapter adapter;
    public final MultiViewBinding binding;

    public SourceEditViewHolder(SourceEditAdapter adapter, MultiViewBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
