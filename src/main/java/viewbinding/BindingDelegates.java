/*
 * Wraps the viewbindingdelegate library's fragment binding property in the app's BindingDelegate,
 * so a fragment builds its binding through factory.
 */
package viewbinding;

import androidx.fragment.app.Fragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import delegate.BindingDelegate;

import kotlin.jvm.functions.Function1;

public final class BindingDelegates {
    public static BindingDelegate viewBinding(Fragment fragment, Function1 factory) { return new BindingDelegate(FragmentViewBindings.viewBindingFragment(fragment, factory)); }
}
