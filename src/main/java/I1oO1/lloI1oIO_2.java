package I1oO1;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt; oO1o1OO is its startsWith, IloI its take. */
public final class lloI1oIO_2 {
    private lloI1oIO_2() {}

    public static boolean oO1o1OO(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    public static String IloI(int n, String text) { return StringsKt.take(text, n); }
}
