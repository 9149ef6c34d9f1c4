package I1oO1;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt; II1l is its toIntOrNull. */
public final class lOO1l1Iloo_2 {
    private lOO1l1Iloo_2() {}

    public static Integer II1l(String text) { return StringsKt.toIntOrNull(text); }
}
