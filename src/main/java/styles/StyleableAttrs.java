/*
 * Exposes Material's MaterialCalendar styleable array for reading calendar attributes.
 */
package styles;

/** Material's styleable attributes. */
public final class StyleableAttrs {
    public static final int[] calendar = com.google.android.material.R.styleable.MaterialCalendar;

    private StyleableAttrs() {
    }
}
