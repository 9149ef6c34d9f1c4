/*
 * Exposes Kotlin's single Unit value as a static field for Java callers.
 */
package app.adapters;

import kotlin.Unit;

/** The Kotlin runtime's Unit value. */
public final class Kotlin2 {
    private Kotlin2() {
    }

    public static final class UnitValue {
        public static final Unit INSTANCE = Unit.INSTANCE;

        private UnitValue() {
        }
    }
}
