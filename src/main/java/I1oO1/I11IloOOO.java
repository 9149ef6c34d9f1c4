package I1oO1;

import kotlin.text.Regex;

/** Kotlin's Regex, which is final; I1lIoIoll1l is its matches. */
public final class I11IloOOO {
    private final Regex regex;

    public I11IloOOO(String pattern) { regex = new Regex(pattern); }

    public boolean I1lIoIoll1l(CharSequence input) { return regex.matches(input); }
}
