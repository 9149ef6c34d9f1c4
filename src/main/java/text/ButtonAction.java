/*
 * Appends each value to the given builder in order and returns that same builder, so calls can
 * chain.
 */
package text;

public final class ButtonAction {
    public static StringBuilder append(StringBuilder builder, String... values) {
        for (String value : values) builder.append(value);
        return builder;
    }
}
