package app.sqlite;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.coroutines.Splitter;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import delegate.ViewBindingDelegate;

import kotlin.jvm.functions.Function1;

/** A toast under the name the explore callbacks use, and the discovery page's binding property. */
public final class Helpers {

    private Helpers() {
    }

    public static void toast(Context context, CharSequence text) {
        Splitter.showToast(context, text);
    }

    public static ViewBindingDelegate viewBinding(Fragment fragment, Function1 factory) {
        return new ViewBindingDelegate(FragmentViewBindings.viewBindingFragment(fragment, factory));
    }
}
