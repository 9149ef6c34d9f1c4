package app.collections;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;

/** Kotlin's EnumEntries (an enum's constants as a list) under this name. */
public final class ActionSet<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E> {
    private final EnumEntries<E> entries;

    public ActionSet(EnumEntries<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) { return entries.get(index); }

    @Override
    public int size() { return entries.size(); }
}
