package app.ui.actions;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/** The lazy view-model owner's factory, under the bookshelf's name. */
public final class ViewModelFactoryProducer extends FactorySupplier {

    public ViewModelFactoryProducer(Fragment fragment, Lazy owner, int kind) {
        super(fragment, owner, kind);
    }
}
