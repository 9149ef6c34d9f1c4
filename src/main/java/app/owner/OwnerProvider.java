package app.owner;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Kind 10: the view-model owner of an explore page, the fragment itself. */
public final class OwnerProvider implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public OwnerProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
