package app.collect;

import com.google.common.collect.ImmutableList;

/** Guava's ImmutableList (not extendable) as the list these lines build. */
public final class Source2 {
    public final ImmutableList list;

    public Source2(ImmutableList list) {
        this.list = list;
    }
}
