package I1oO1;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's Charsets; lIolI11Ooo1 is its UTF_8. */
public final class lIolI11Ooo1_2 {
    private lIolI11Ooo1_2() {}

    public static final Charset lIolI11Ooo1 = Charsets.UTF_8;
}
