package I1oO1;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt; OII11l1111I is its prependIndent with the default indent. */
public final class oOl11loI_2 {
    private oOl11loI_2() {}

    public static String OII11l1111I(String text) { return StringsKt.prependIndent(text, "    "); }
}
