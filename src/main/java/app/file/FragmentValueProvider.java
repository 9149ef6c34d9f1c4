/*
 * Supplies one of four values from its host, chosen by the index fixed at construction. The value
 * is either a TranslucenceBinding inflated with the host's LayoutInflater, or the result of the
 * host's getAdapter, getPageCount or getTitleText.
 */
package app.file;

import android.view.LayoutInflater;

import app.ui.binding.TranslucenceBinding;

import bq.DF;

public final class FragmentValueProvider implements Dispatcher.DispatchTask {
    public final int index;
    public final DF host;

    public FragmentValueProvider(DF df, int i) {
        index = i;
        host = df;
    }

    // index picks which value of the host gets supplied
    @Override
    public final Object execute() {
        switch (index) {
            case 0:
                {
                    LayoutInflater layoutInflater = host.getLayoutInflater();
                    // Fails fast if the host returns no inflater, before inflation is tried.
                    Kotlin.Preconditions.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    return TranslucenceBinding.inflate(layoutInflater);
                }
            case 1:
                return host.getAdapter();
            case 2:
                return host.getPageCount();
            // Any index other than 0, 1 or 2, including a negative one, falls through to the title
            // text.
            default:
                return host.getTitleText();
        }
    }
}
