/*
 * Value object holding a loaded flag, a page list and an optional chapter list. Equality covers
 * all three fields, and toString prints one page per line.
 */
package app.reader.model;

import ConfigHelper.CollectionJoiner;

import java.util.ArrayList;
import java.util.List;

import Kotlin.Preconditions;

public final class ReaderState {
    public final boolean loaded;
    public final ArrayList pages;
    public final List chapters;

    public ReaderState(boolean loaded, ArrayList pages, ArrayList chapters) {
        this.loaded = loaded;
        this.pages = pages;
        this.chapters = chapters;
    }

    /**
     * pages must be non-null because it is compared directly, while chapters may be null and is
     * compared null-safely.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ReaderState) {
            ReaderState readerState = (ReaderState) object;
            if (this.loaded == readerState.loaded && this.pages.equals(readerState.pages)) {
                return Preconditions.areEqual(this.chapters, readerState.chapters);
            }
        }
        return false;
    }

    public final int hashCode() {
        // With loaded true and empty pages, this gives (1 + 1231 * 31) * 31 = 1,183,022, and then
        // adds 1 for empty chapters or 0 for null.
        int hashCode = (this.pages.hashCode() + (Boolean.hashCode(this.loaded) * 31)) * 31;
        List list = this.chapters;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        return CollectionJoiner.join(this.pages, "\n", null, null, null, 62);
    }
}
