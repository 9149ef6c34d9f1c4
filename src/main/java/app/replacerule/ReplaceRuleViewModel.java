package app.replacerule;

import kotlin.Lazy;

/** The replace rule group dialog as its rows see it: lazyValue is its view model. */
public class ReplaceRuleViewModel extends ReplaceRuleDialog {
    public final Lazy lazyValue = getViewModelLazy();
}
