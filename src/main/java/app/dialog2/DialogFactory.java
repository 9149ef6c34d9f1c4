/*
 * Builds a new wait dialog on the fragment's context each time it is invoked; kind is stored but
 * does not change what invoke returns.
 */
package app.dialog2;

import androidx.fragment.app.Fragment;

import app.loading.WaitDialog;

import kotlin.jvm.functions.Function0;

/** Kind 3: the bookshelf's "adding books" wait dialog. */
public final class DialogFactory implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public DialogFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // requireContext throws when the fragment is not attached, so this works only while it is.
        return new WaitDialog(fragment.requireContext());
    }
}
