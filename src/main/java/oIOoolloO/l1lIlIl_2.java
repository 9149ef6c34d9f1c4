package oIOoolloO;

import com.google.gson.internal.Excluder;

/** Gson's Excluder under the name these lines use; oOl1 is its DEFAULT. */
public final class l1lIlIl_2 {
    public static final Excluder oOl1 = Excluder.DEFAULT;

    private l1lIlIl_2() {
    }
}
