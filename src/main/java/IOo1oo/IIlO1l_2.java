package IOo1oo;

import androidx.fragment.app.Fragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import kotlin.jvm.functions.Function1;

/** The view-binding delegate's FragmentViewBindings; oIlooO is a fragment's viewBinding(viewBinder). */
public final class IIlO1l_2 {
    private IIlO1l_2() {
    }

    public static llOlIIl.lIolI11Ooo1_2 oIlooO(Fragment fragment, Function1 viewBinder) {
        return new llOlIIl.lIolI11Ooo1_2(FragmentViewBindings.viewBindingFragment(fragment, viewBinder));
    }
}
