/*
 * Supplies the ViewModelLazy inputs for a BookshelfFragment, selected by kind.
 */
package app.bookshelf2;

import functions.Producer;

import runtime.LambdaBase;

public final class ShelfLazyProvider extends LambdaBase implements Producer {
    public final int kind;

    public final BookshelfFragment owner;

    public ShelfLazyProvider(BookshelfFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override 
    public final Object get() {
        switch (this.kind) {
            // Kinds 0 to 2 read from the activity, so the view model is scoped to it and shared by
            // its fragments; they throw if the fragment is not attached.
            case 0:
                return owner.requireActivity().getViewModelStore();
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            // Any other kind, 3 as used by the fragment, returns the fragment itself as owner.
            default:
                return owner;
        }
    }
}
