package I1oO1;

import kotlin.text.Regex;

/** Kotlin's Regex, which is final; I1lIoIoll1l is its matches, Oo1o1o1l11II its native pattern. */
public final class I11IloOOO {
    private final Regex regex;
    public final java.util.regex.Pattern Oo1o1o1l11II;

    public I11IloOOO(String pattern) { regex = new Regex(pattern); Oo1o1o1l11II = regex.toPattern(); }

    public boolean I1lIoIoll1l(CharSequence input) { return regex.matches(input); }
}
