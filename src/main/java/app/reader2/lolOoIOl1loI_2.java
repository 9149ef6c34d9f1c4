package app.reader2;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** androidx's LifecycleOwnerKt; l1lIlIl is lifecycleScope. */
public final class lolOoIOl1loI_2 {
    private lolOoIOl1loI_2() {
    }

    public static LifecycleCoroutineScope l1lIlIl(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }
}
