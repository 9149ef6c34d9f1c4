/*
 * Function that casts its argument to String and returns it trimmed by StringUtils.trim when trim
 * is set, otherwise unchanged.
 */
package text.split;

import java.util.function.Function;

import app.strings.StringUtils;

public final class TrimFunction implements Function {
    public final int switchCase;
    public final boolean trim;

    public TrimFunction(int i, boolean trim) {
        this.switchCase = i;
        this.trim = trim;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Both switch cases behave the same, and an argument that is not a String throws
        // ClassCastException.
        String str = (String) obj;
        switch (this.switchCase) {
            case 0:
                return this.trim ? StringUtils.trim(str) : str;
            default:
                return this.trim ? StringUtils.trim(str) : str;
        }
    }
}
