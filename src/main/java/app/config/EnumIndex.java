/*
 * Wraps Kotlin's enumEntries, the list of an enum's constants, in ActionSet, which forwards get
 * and size to it.
 */
package app.config;

import app.collections.ActionSet;
import kotlin.enums.EnumEntriesKt;

/** Kotlin's EnumEntriesKt; create is its enumEntries. */
public final class EnumIndex {
    private EnumIndex() {}

    public static <E extends Enum<E>> ActionSet<E> create(E[] entries) { return new ActionSet<>(EnumEntriesKt.enumEntries(entries)); }
}
