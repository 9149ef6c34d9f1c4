package widget;

import app.ui.actions.LazyOwnerSupplier;

import kotlin.Lazy;

/** The lazy view-model owner's store (kind 20) or creation extras (kind 21), under the bookshelf's name. */
public final class ReplaceRuleViewModel extends LazyOwnerSupplier {

    public ReplaceRuleViewModel(Lazy owner, int kind) {
        super(owner, kind);
    }
}
